/*
 * Loads the address passed in the "ffire_url" extra into a WebView. The caller must send extras,
 * since getExtras returns null when the intent has none.
 */
package guia.ffreefires.guiafffire;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

public class ShowFFireActivity extends AppCompatActivity {

    private String ffire_url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_ffire);

        Bundle extras = getIntent().getExtras();
        ffire_url = extras.getString("ffire_url");

        WebView wv = findViewById(R.id.wvffire);
        wv.loadUrl(ffire_url);

    }
}
