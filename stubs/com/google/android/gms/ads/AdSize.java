// Stand-in for the ad service's banner sizes, so that the app builds and runs here.
package com.google.android.gms.ads;

public class AdSize {

    /**
     * No width or height here, unlike the SDK's 320×50 banner.
     */
    public static final AdSize BANNER = new AdSize();
}
