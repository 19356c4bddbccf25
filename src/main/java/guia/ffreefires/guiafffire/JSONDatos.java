/*
 * Holds every downloaded UI string as a public static field, shared with the activities through
 * static imports. IntroActivity's download writes these fields on a background thread, and screens
 * read them when they build their views. Each field starts empty rather than null, so setText on a
 * value not yet downloaded shows nothing instead of throwing. The values last only as long as the
 * process; nothing here saves them.
 */
package guia.ffreefires.guiafffire;

import android.app.Application;

public class JSONDatos extends Application{

    /**
     * IntroActivity tests this field with isEmpty to decide whether a recreated screen must
     * download again.
     */
    public static String intro_text = "";
    public static String main_title = "";
    public static String attention_msg_user = "";
    public static String tv_enter_user_id = "";
    public static String error_msg_user = "";
    public static String connect_title = "";
    public static String connect_msg = "";
    public static String dialog_1 = "";
    public static String dialog_2 = "";
    public static String dialog_3 = "";
    public static String dialog_4 = "";
    public static String dialog_5 = "";
    public static String dialog_6 = "";
    public static String dialog_7 = "";
    public static String dialog_8 = "";
    public static String dialog_9 = "";
    public static String dialog_10 = "";
    public static String dialog_11 = "";
    public static String dialog_12 = "";
    public static String dialog_13 = "";
    public static String dialog_14 = "";
    public static String btn_now = "";
    public static String info_max_msg = "";
    public static String attention_msg_transfer = "";
    public static String g_and_d_warning = "";
    public static String gen_g_and_d_text = "";
    public static String conn = "";
    public static String check_tittle = "";
    public static String check_msg = "";
    public static String completed_msg = "";
    public static String wait_time_text = "";
    public static String rate_wait_time_text = "";
    public static String error_validate_dialog = "";
    public static String seconds_text = "";
    public static String completed = "";

    /**
     * The four card headings read by GetStartedActivity.
     */
    public static String how_works = "";
    public static String how_features = "";
    public static String how_upgrade = "";
    public static String how_anonimous = "";

    /**
     * The four detail bodies, picked by GetStartedDetailsActivity from IDs "1" to "4" in the same
     * order as the headings above.
     */
    public static String how_works_text = "";
    public static String how_features_text = "";
    public static String how_upgrade_text = "";
    public static String how_anonimous_text = "";

}
