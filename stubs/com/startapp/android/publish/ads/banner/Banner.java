// Stand-in for the StartApp SDK (an ad service, not rebuilt here): only the members this app calls.
// A label that says it is an ad; it loads as soon as it is made.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.startapp.android.publish.adsCommon.StartAppSDK;

public class Banner extends TextView {
    public Banner(Context context, final BannerListener listener) {
        super(context);
        setText("StartApp banner ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFF00796B);
        setTextColor(0xFFFFFFFF);
        setMinHeight((int) (50 * getResources().getDisplayMetrics().density));
        StartAppSDK.answer(() -> listener.onReceiveAd(this), () -> listener.onFailedToReceiveAd(this));
    }
}
