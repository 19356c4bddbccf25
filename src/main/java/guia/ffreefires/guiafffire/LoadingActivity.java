/*
 * Splash screen that picks the next screen from an integer flag "bow". It starts with the value
 * saved in the private preferences "MyData", starts NotificationService and initializes Mobile
 * Ads. It then downloads a new flag on a background thread while an interstitial ad loads. Both ad
 * callbacks read bow at the moment they fire: 1 opens IntroActivity, anything else opens
 * CalculatorDiamondsActivity. The download and the ad run side by side, so when the ad finishes
 * first, the value stored by an earlier launch decides.
 */
package guia.ffreefires.guiafffire;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class LoadingActivity extends AppCompatActivity {


    private InterstitialAd mInterstitialAd;
    /**
     * Holds the line most recently read by the download thread.
     */
    private String line;
    /**
     * Written by the download thread and by its UI-thread post, and read by the ad callbacks; 0,
     * the default, leads to the calculator screen.
     */
    private int bow = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);

        // Hides the action bar on the splash screen.
        getSupportActionBar().hide();

        SharedPreferences mySharedPreferences = getSharedPreferences("MyData",
                Activity.MODE_PRIVATE);
        // Restores the value saved by an earlier launch, or 0 on the first launch.
        bow = mySharedPreferences.getInt("bow", 0);

        startService(new Intent(this, NotificationService.class));

        MobileAds.initialize(this, getString(R.string.admob_app_id));

        new Thread(new Runnable() {
            @Override
            public void run() {

                final ArrayList<String> lines = new ArrayList<>();

                HttpURLConnection conn = null;

                try{

                    URL url = new URL(getString(R.string.url_request_bow));
                    conn = (HttpURLConnection)url.openConnection();
                    // Waits at most 60000 ms, one minute, to connect.
                    conn.setConnectTimeout(60000);
                    BufferedReader data = new BufferedReader(new InputStreamReader(conn.getInputStream()));

                    // Only the first line is ever parsed, since lines.get(0) is used on every
                    // pass; later lines just store the same value again. For example, a body of
                    // "1" sets bow to 1 and saves it.
                    while ((line = data.readLine()) != null) {

                        lines.add(line);
                        bow = Integer.valueOf(lines.get(0));

                        SharedPreferences.Editor editor = mySharedPreferences.edit();
                        editor.putInt("bow", bow);
                        // commit writes synchronously, which is acceptable on this background
                        // thread.
                        editor.commit();

                        Log.d("Splash: bow value:", line);
                    }

                    data.close();

                }
                catch (Exception ex){
                    // Any failure lands here, for example a first line that is not a number; bow
                    // and the saved value then keep what they had.
                    Log.d("SplashActivity",ex.toString());
                    // a line that failed to parse must not be reapplied below
                    lines.clear();
                }
                finally {
                    // releases the stream and the socket, also when reading failed
                    if (conn != null) {
                        conn.disconnect();
                    }
                }

                // Applies the downloaded value again on the main thread, where the ad callbacks
                // read it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // keep the stored value when nothing was downloaded
                        if (!lines.isEmpty()) {
                            bow = Integer.valueOf(lines.get(0));
                        }

                    }
                });


            }
        }).start();

        // load advertising unica pantalla.
        loadInterstitialAd();

    }

    /**
     * Navigation happens only in this listener's callbacks, so the splash stays up until the ad is
     * either closed or fails to load.
     */
    public void loadInterstitialAd(){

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


                // bow equal to 1 sends the user to IntroActivity; for example 0, 2 or an unparsed
                // response goes to the calculator.
                if (bow == 1) {

                    Intent intent = new Intent(LoadingActivity.this, IntroActivity.class);
                    startActivity(intent);
                    finish();

                }else {

                    Intent intent = new Intent(LoadingActivity.this, CalculatorDiamondsActivity.class);
                    startActivity(intent);
                    finish();

                }
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the interstitial ad is clicked.
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {

                // On a failed ad load the same bow test applies, so the app moves on even without
                // an ad.
                if (bow == 1) {

                    Intent intent = new Intent(LoadingActivity.this, IntroActivity.class);
                    startActivity(intent);
                    finish();

                }else {

                    Intent intent = new Intent(LoadingActivity.this, CalculatorDiamondsActivity.class);
                    startActivity(intent);
                    finish();

                }
            }
        });
    }
}
