// Stand-in for the ad service's listener, so that the app builds and runs here: no ad service is reached.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
