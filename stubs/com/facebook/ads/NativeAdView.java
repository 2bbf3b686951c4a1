// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): only the members this app calls.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {
    /**
     * Ignores the ad and gives a label, unlike the SDK, which renders the ad's content.
     */
    public static View render(Context context, NativeAd nativeAd) {
        return Loads.label(context, "Facebook native ad", 250);
    }
}
