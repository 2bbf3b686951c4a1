/*
 * Fills a FrameLayout with a small ad and keeps an ImageView to show in its place when none loads.
 * FBSmallNative tries a Facebook native banner, rendered with the 120-high template, and on error
 * passes the same views to AdmobSmallNative with the LARGE_BANNER size. A loaded ad hides the
 * image. If AdMob also fails, the image is made visible and the frame is left as it was.
 */
package com.sellario.livetvallchannels.AD;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AllSmallNativeAd {

    /**
     * The activity, frame and image are captured by the listener and used only when the load
     * completes.
     */
    public static  void  FBSmallNative(final Activity context, final FrameLayout frameLayout, final ImageView imageView){

        final NativeBannerAd nativeBannerAd = new NativeBannerAd(context, Adkey.FB_NATIVEBANNER);
        NativeAdListener adListener = new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // LARGE_BANNER is the size passed for this fallback path.
                AdmobSmallNative(context,frameLayout,imageView,AdSize.LARGE_BANNER);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                imageView.setVisibility(View.GONE);
                // The rendered view is appended to whatever the frame already holds; the frame is
                // not cleared on this path.
                View view = NativeBannerAdView.render(context, nativeBannerAd, NativeBannerAdView.Type.HEIGHT_120);
                frameLayout.addView(view);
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
        };
        nativeBannerAd.setAdListener(adListener);
        nativeBannerAd.loadAd();
    }

    /**
     * Package-private, so other classes in this package can call it with their own size. An
     * exception during setup is caught and printed, and the image keeps its current visibility.
     */
    static  void   AdmobSmallNative(final Activity context, final FrameLayout frameLayout, final ImageView imageView, AdSize adSize) {

        try {
            final AdView mAdView = new AdView(context);
            // This uses the AdMob banner unit ID at the given size (LARGE_BANNER here, MEDIUM_RECTANGLE
            // for AllLargeNativeAd), not the native unit ID.
            mAdView.setAdSize(adSize);
            mAdView.setAdUnitId(Adkey.AM_BANNER);

            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice(Adkey.TestAM)
                    .build();

            mAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    imageView.setVisibility(View.GONE);
                    // This path clears the frame first, so the AdMob view replaces any earlier
                    // content.
                    frameLayout.removeAllViews();
                    frameLayout.addView(mAdView);
                }

                /**
                 * Called when an ad request failed.
                 */
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Log.e("AMBanner:onAdLoaded", "" + errorCode);
                    // Showing the image fills the slot when both networks have failed.
                    imageView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public void onAdClosed() {
                }

                @Override
                public void onAdLeftApplication() {
                }

            });
            mAdView.loadAd(adRequest);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
