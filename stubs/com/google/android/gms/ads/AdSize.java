// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only the members this app calls.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize(50);
    public static final AdSize LARGE_BANNER = new AdSize(100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(250);

    /**
     * Only the height in dp is kept; the SDK's sizes also hold a width.
     */
    final int height;

    private AdSize(int height) {
        this.height = height;
    }
}
