/*
 * Shows a portrait screen with a single button that opens an alert dialog, and the dialog's OK
 * button shows an interstitial ad. The ad is created and starts loading in onCreate, so whether it
 * appears depends on that load having finished by the time OK is tapped. Both the action bar's up
 * arrow and the back key open MenuOptionsActivity and close this screen.
 */
package guia.ffreefires.guiafffire;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class TricksActivity extends AppCompatActivity {

    private Button btn_tip_download;
    /**
     * Shared between onCreate, which creates and loads it once per activity instance, and the
     * dialog callback, which shows it.
     */
    private InterstitialAd mInterstitialAd;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tricks);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        //Add back to home button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //Set title in top bar
        setTitle(getResources().getString(R.string.action_bar_title_gold_and_diamonds));

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));

        AdRequest adRequest =  new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();
        // Loading runs asynchronously, so this returns before the ad is ready and the screen stays
        // usable meanwhile.
        mInterstitialAd.loadAd(adRequest);

        btn_tip_download = findViewById(R.id.btn_tip_download);
        btn_tip_download.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                //Alert Dialog
                AlertDialog dialog = new AlertDialog.Builder(TricksActivity.this).create();
                dialog.setTitle(getString(R.string.tip_apps));
                dialog.setMessage(getString(R.string.tip_msg_apps));
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // If the ad has not finished loading, nothing is shown and only a
                                // debug log line is written; the dialog still closes.
                                if(mInterstitialAd.isLoaded())
                                    mInterstitialAd.show();
                                else Log.d("GoldAndDiamondActivity:", "The interstitial wasn't loaded yet.");
                            }
                        });
                dialog.show();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The menu screen is started explicitly instead of relying on the back stack, and this
        // activity is then finished.
        Intent intent = new Intent(TricksActivity.this, MenuOptionsActivity.class);
        startActivity(intent);
        TricksActivity.this.finish();
        return true;
    }

    //Method to control the back button
    @Override
    public void onBackPressed() {
        // The default back handling runs first, then the menu screen is started and finish is
        // called on this activity.
        super.onBackPressed();
        Intent intent = new Intent(TricksActivity.this, MenuOptionsActivity.class);
        startActivity(intent);
        TricksActivity.this.finish();
    }
}
