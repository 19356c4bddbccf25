/*
 * Shows four instruction cards, with a banner ad below them. The card headings come from the
 * shared static strings in JSONDatos. Tapping a card requests an interstitial ad. When that ad is
 * closed, or fails to load, the screen opens GetStartedDetailsActivity with an "ID" extra from "1"
 * to "4" naming the card, then finishes itself. Each tap builds a new InterstitialAd into the
 * single mInterstitialAd field, so a later tap replaces the object from an earlier one. The
 * details screen needs that ID to pick its text, and it returns by starting this activity again.
 */
package guia.ffreefires.guiafffire;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import static guia.ffreefires.guiafffire.JSONDatos.*;

/**
 * Only the banner loads when the screen opens; an interstitial is requested only after a card is
 * tapped.
 */
public class GetStartedActivity extends AppCompatActivity {

    /**
     * Heading views, filled once in onCreate with whatever JSONDatos holds at that moment; nothing
     * refreshes them, so a heading that was still empty then stays empty while this screen is
     * open.
     */
    private TextView info_text_1;
    private TextView info_text_2;
    private TextView info_text_3;
    private TextView info_text_4;

    /**
     * The cards act as the buttons: each one is wired to its own loadAds method, and that method's
     * ID tells the details screen which text to show.
     */
    private CardView card_view1;
    private CardView card_view2;
    private CardView card_view3;
    private CardView card_view4;

    /**
     * Banner ad, loaded once per onCreate with a plain request that names no test device.
     */
    private AdView mAdView;

    // Instantiate the interstitial ad
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_started);

        // getSupportActionBar returns null when the theme supplies no action bar, so this screen
        // relies on a theme that has one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(R.string.action_bar_title_instructions));

        mAdView = findViewById(R.id.adView2);

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mAdView.loadAd(adRequest);

        info_text_1 = findViewById(R.id.info_text_1);
        info_text_2 = findViewById(R.id.info_text_2);
        info_text_3 = findViewById(R.id.info_text_3);
        info_text_4 = findViewById(R.id.info_text_4);

        // The four headings here pair by position with the four bodies the details screen picks by
        // ID, for example card 1 shows how_works and leads to how_works_text.
        info_text_1.setText(how_works);
        info_text_2.setText(how_features);
        info_text_3.setText(how_upgrade);
        info_text_4.setText(how_anonimous);

        card_view1 = findViewById(R.id.card_view1);
        card_view2 = findViewById(R.id.card_view2);
        card_view3 = findViewById(R.id.card_view3);
        card_view4 = findViewById(R.id.card_view4);

        // Each listener only starts an ad request; the screen does not change until that ad
        // reports closed or failed.
        card_view1.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                loadAds1();

            }
        });

        card_view2.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                loadAds2();

            }
        });

        card_view3.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                loadAds3();

            }
        });

        card_view4.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                loadAds4();

            }
        });

    }

    // load interstitial ad
    private void loadAds1() {

        // A fresh InterstitialAd is made on every tap, because the listener below is tied to this
        // particular request and carries this card's ID.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));

        // Requests from a device added with addTestDevice receive test ads on that device instead
        // of live ones.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        // Load ads into Interstitial Ads

        final Intent intent = new Intent(getBaseContext(), GetStartedDetailsActivity.class);

        // The listener is set right after loadAd; load results arrive later through callbacks, so
        // they reach this listener.
        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // The ad is shown as soon as it is ready; the details screen opens only when it is
                // closed.
                mInterstitialAd.show();
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // On a failed load the user goes straight on to the details, so a missing ad never
                // blocks the card.
                intent.putExtra("ID", "1");
                startActivity(intent);
                // Finishing removes this screen from the back stack, which is why the details
                // screen starts it again for back and up.
                finish();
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

                // "1" is the value the details screen maps to how_works_text.
                intent.putExtra("ID", "1");
                startActivity(intent);
                finish();

            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the interstitial ad is clicked.
            }
        });

    }

    // load interstitial ad
    private void loadAds2() {

        // Same flow as loadAds1, but the ID sent is "2", which selects how_features_text.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        // Load ads into Interstitial Ads

        final Intent intent = new Intent(getBaseContext(), GetStartedDetailsActivity.class);

        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                intent.putExtra("ID", "2");
                startActivity(intent);
                finish();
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

                intent.putExtra("ID", "2");
                startActivity(intent);
                finish();
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the interstitial ad is clicked.
            }
        });

    }

    // load interstitial ad
    private void loadAds3() {

        // Same flow as loadAds1, but the ID sent is "3", which selects how_upgrade_text.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        // Load ads into Interstitial Ads

        final Intent intent = new Intent(getBaseContext(), GetStartedDetailsActivity.class);

        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                intent.putExtra("ID", "3");
                startActivity(intent);
                finish();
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

                intent.putExtra("ID", "3");
                startActivity(intent);
                finish();
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the interstitial ad is clicked.
            }
        });

    }

    // load interstitial ad
    private void loadAds4() {

        // Same flow as loadAds1, but the ID sent is "4", which selects how_anonimous_text.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial_id));

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();
        // Load ads into Interstitial Ads

        final Intent intent = new Intent(getBaseContext(), GetStartedDetailsActivity.class);

        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                mInterstitialAd.show();
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                intent.putExtra("ID", "4");
                startActivity(intent);
                finish();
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

                intent.putExtra("ID", "4");
                startActivity(intent);
                finish();
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the interstitial ad is clicked.
            }
        });

    }


    /**
     * The up arrow just closes this screen, and returning true marks the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
