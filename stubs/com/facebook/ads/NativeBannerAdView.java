// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): only the members this app calls.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAdView {
    public enum Type {
        /**
         * Only this height is offered here, where the SDK also has 50 and 100.
         */
        HEIGHT_120(120);

        final int height;

        Type(int height) {
            this.height = height;
        }
    }

    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type) {
        // Ignores the ad and draws a label of the type's height in dp.
        return Loads.label(context, "Facebook native banner ad", type.height);
    }
}
