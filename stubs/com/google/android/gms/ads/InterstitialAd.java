// Stand-in for the ad service's interstitial, so that the app builds and runs here: no network.
// Like the service, a load answers later on the main thread; show() only logs.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        // Always succeeds here, unlike the SDK, where a load can fail.
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Only logs here, unlike the SDK, which displays a full-screen ad.
     */
    public void show() {
        if (loaded) {
            loaded = false;
            Log.i("InterstitialAd", "Interstitial shown: " + adUnitId);
        }
    }
}
