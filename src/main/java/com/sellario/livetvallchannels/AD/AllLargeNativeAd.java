/*
 * Asks Facebook for one native ad and renders it into the given frame through a listener, so the
 * frame and image stay as they are until that listener runs. On failure, nothing is added here;
 * the frame and image pass unchanged to AllSmallNativeAd.AdmobSmallNative.
 */
package com.sellario.livetvallchannels.AD;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.google.android.gms.ads.AdSize;

/**
 * Fills a frame with a full-size Facebook native ad and falls back to an AdMob medium rectangle. The
 * image view is hidden once an ad loads and shown again when AdMob also fails.
 */
public class AllLargeNativeAd {

    public static void FBLargeNative(final Activity context, final FrameLayout frameLayout, final ImageView imageView) {

        // The listener captures this same instance, and on load it renders this instance rather
        // than the Ad argument it receives.
        final NativeAd nativeAd = new NativeAd(context, Adkey.FB_NATIVE);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                AllSmallNativeAd.AdmobSmallNative(context, frameLayout, imageView, AdSize.MEDIUM_RECTANGLE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                imageView.setVisibility(View.GONE);
                // addView appends, so calling FBLargeNative twice on one frame can leave two ads
                // stacked in it.
                frameLayout.addView(NativeAdView.render(context, nativeAd));
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        });
        nativeAd.loadAd();
    }
}
