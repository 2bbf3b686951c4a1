// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only the members this app calls.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.widget.TextView;

import com.google.android.gms.ads.Loads;

public class UnifiedNativeAdView extends TextView {
    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    /**
     * Ignores the ad and only labels the view, unlike the SDK, which binds the ad's assets.
     */
    public void setNativeAd(UnifiedNativeAd unifiedNativeAd) {
        Loads.label(this, "AdMob native ad", 250);
    }
}
