package guia.ffreefires.guiafffire;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static guia.ffreefires.guiafffire.JSONDatos.*;

/**
 * First screen of the content flow. It downloads the localized texts into JSONDatos, shows the
 * intro text, and goes to MainActivity after an interstitial.
 */
public class IntroActivity extends AppCompatActivity {


    // JSON URLs, chosen by the default locale language
    private static final String URL_GET_CHANNEL_ESP = "https://content-host.example/ff2/app_esp_ff2.json";
    /**
     * The English file is always requested. The Spanish one replaces it only when the default
     * locale language is "es".
     */
    private static final String URL_GET_CHANNEL_EN = "https://content-host.example/ff2/app_en_ff2.json";

    // JSON Node names
    private static final String TAG_APP = "app";

    // Instant JSONParser() class
    JSONParser jParser = new JSONParser();

    // JSON array read from the server response
    public static JSONArray text = null;

    // intro text
    private TextView tv_intro_text;

    // continue button
    private Button btn_continue2;

    // Instantiate the interstitial ad
    private InterstitialAd mInterstitialAd;


    // Progress Dialog instance
    private ProgressDialog pDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);


        // loading ProgressDialog
        if (savedInstanceState == null || intro_text.isEmpty()) {
            // The download runs on first creation, and on a recreation that finds no text yet, as
            // when the screen turns while an earlier download still runs.
            new loadText().execute();
        }

        tv_intro_text = findViewById(R.id.tv_intro_text);
        // a recreated screen that starts no download shows the text that JSONDatos still holds
        tv_intro_text.setText(intro_text);

        btn_continue2 = findViewById(R.id.btn_continue2);

        btn_continue2.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                loadAds();

            }
        });
    }

    @Override
    protected void onDestroy() {
        // closes the dialog with its window, so a download that ends later finds it closed
        if (pDialog != null) {
            pDialog.dismiss();
        }
        super.onDestroy();
    }

    // When already loaded all data, Execute MainActivity.
    // load interstitial ad
    private void loadAds() {

        // A close and a failed load both open MainActivity and finish this screen, so back does
        // not return here.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        // Load ads into Interstitial Ads

        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }
            @Override
            public void onAdOpened() {
                // Code to be executed when the ad is displayed.
            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.
            }

            @Override
            public void onAdClosed() {

                Intent intent = new Intent(IntroActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the interstitial ad is clicked.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

                Intent intent = new Intent(IntroActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

    }

    /**
     * Fetches the JSON and copies the fields of each "app" entry into the static JSONDatos fields.
     */
    class loadText extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {

            super.onPreExecute();

            Log.d("IntroActivity ", "Loading text");

            // Showing ProgressDialog
            pDialog = new ProgressDialog(IntroActivity.this);
            // Not cancelable, so the dialog blocks the screen until onPostExecute dismisses it.
            pDialog.setMessage("Loading...");
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(false);
            pDialog.show();
        }

        @Override
        protected String doInBackground(String... args) {

            // Building parameters
            List<NameValuePair> params = new ArrayList<NameValuePair>();


            // Getting JSON from URL
            JSONObject json = jParser.makeHttpRequest(URL_GET_CHANNEL_EN, "GET", params);

            // The English request has already been made at this point. For "es" a second request
            // is made, and its result replaces the first.
            if ("es".equals(Locale.getDefault().getLanguage())){

                // Getting JSON from URL
                json = jParser.makeHttpRequest(URL_GET_CHANNEL_ESP, "GET", params);

            }

            // Check log of JSON response

            Log.d("IntroActivity: ", json.toString());

            // Each getString throws JSONException if its key is missing. The catch then leaves
            // that field and all later ones at their previous values.
            try {
                // Getting JSON Array
                text = json.getJSONArray(TAG_APP);

                // Each pass overwrites the same static fields, so with several entries the last
                // entry's values win.
                for (int i = 0; i < text.length(); i++) {

                    JSONObject c = text.getJSONObject(i);

                    // Store the texts in the JSONDatos fields
                    intro_text = c.getString("intro_text");
                    main_title = c.getString("main_title");
                    attention_msg_user = c.getString("attention_msg_user");
                    tv_enter_user_id = c.getString("tv_enter_user_id");
                    error_msg_user = c.getString("error_msg_user");
                    connect_title = c.getString("connect_title");
                    connect_msg = c.getString("connect_msg");
                    dialog_1 =  c.getString("dialog_1");
                    dialog_2 =  c.getString("dialog_2");
                    dialog_3 =  c.getString("dialog_3");
                    dialog_4 =  c.getString("dialog_4");
                    dialog_5 =  c.getString("dialog_5");
                    dialog_6 =  c.getString("dialog_6");
                    dialog_7 =  c.getString("dialog_7");
                    dialog_8 =  c.getString("dialog_8");
                    dialog_9 =  c.getString("dialog_9");
                    dialog_10 =  c.getString("dialog_10");
                    dialog_11 =  c.getString("dialog_11");
                    dialog_12 =  c.getString("dialog_12");
                    dialog_13 =  c.getString("dialog_13");
                    dialog_14 =  c.getString("dialog_14");
                    btn_now = c.getString("btn_now");
                    info_max_msg = c.getString("info_max_msg");
                    attention_msg_transfer = c.getString("attention_msg_transfer");
                    g_and_d_warning = c.getString("g_and_d_warning");
                    gen_g_and_d_text = c.getString("gen_g_and_d_text");
                    conn = c.getString("conn");
                    check_tittle = c.getString("check_tittle");
                    check_msg = c.getString("check_msg");
                    completed_msg = c.getString("completed_msg");
                    wait_time_text = c.getString("wait_time_text");
                    rate_wait_time_text = c.getString("rate_wait_time_text");
                    error_validate_dialog = c.getString("error_validate_dialog");
                    seconds_text = c.getString("seconds_text");
                    completed = c.getString("completed");

                    how_works = c.getString("how_works");
                    how_features = c.getString("how_features");
                    how_upgrade = c.getString("how_upgrade");
                    how_anonimous = c.getString("how_anonimous");

                    how_works_text = c.getString("how_works_text");
                    how_features_text = c.getString("how_features_text");
                    how_upgrade_text = c.getString("how_upgrade_text");
                    how_anonimous_text = c.getString("how_anonimous_text");

                } // End read Json.

            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The return value is unused. onPostExecute reads intro_text directly.
            return null;
        }

        /**
         * onPostExecute already runs on the UI thread, so the runOnUiThread call below runs its
         * update at once.
         */
        @Override
        protected void onPostExecute(String file_url) {

            // Dismiss the progress dialog after done
            pDialog.dismiss();
            // runOnUiThread allows update the UI after load data from server.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Immediate after return data start to update the TextView dynamically
                    tv_intro_text.setText(intro_text);

                }

            });


        }
    }
}
