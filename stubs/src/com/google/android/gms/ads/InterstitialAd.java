// Stand-in for the ads SDK's interstitial (not served here): no ad is ever served. A load reports
// a failed load to the listener on the main thread a moment later, as a real request that finds no
// ad would, and the ad is never loaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {

    /** How long the stand-in takes to report that no ad was found. */
    public static final long NO_FILL_DELAY_MS = 1000;

    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        }, NO_FILL_DELAY_MS);
    }

    public boolean isLoaded() {
        // Always false, so callers that check before show() never show anything.
        return false;
    }

    public void show() {
    }
}
