package guia.ffreefires.guiafffire;

/**
 * One tip: its title and the URL of its page.
 */
public class FFire {

    /**
     * Set only by the constructor; the class has no setters.
     */
    private String title;
    private String url;

    public FFire(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
