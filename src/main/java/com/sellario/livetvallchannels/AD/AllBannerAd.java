/*
 * Fills a RelativeLayout with a banner through a fallback chain: a Facebook banner is tried first,
 * its error starts an AdMob banner, and an AdMob failure puts a StartApp banner in the layout. The
 * Facebook and AdMob stages replace the layout's children only when their ad has loaded, so
 * earlier content stays until then. The StartApp banner is added at once, without waiting for a
 * load. The listeners capture the caller's Context and container and use them later, when the
 * callbacks arrive.
 */
package com.sellario.livetvallchannels.AD;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.banner.BannerListener;

public class AllBannerAd {

    /**
     * The AdView is attached only in onAdLoaded, so the layout is untouched if the Facebook load
     * fails.
     */
    public static void FbBanner (final Context context, final RelativeLayout relativeLayout) {

        final AdView fbAdView = new AdView(context, Adkey.FB_BANNER, AdSize.BANNER_HEIGHT_50);

        fbAdView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FBBanner:onError",""+adError);
                // The same context and container are passed on, so AdMob fills the same slot.
                Admobbanner(context,relativeLayout);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Clearing first keeps a single banner in the container even when it already held
                // one.
                relativeLayout.removeAllViews();
                relativeLayout.addView(fbAdView);
                Log.e("FBBanner:onAdLoaded",""+ad);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.e("FBBanner:onAdClicked",""+ad);

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.e("FBBanner:Impression",""+ad);
            }
        });

        // Loading is asynchronous: the method returns before any callback runs.
        fbAdView.loadAd();
    }

    /**
     * Also callable directly to skip Facebook. An exception while building or requesting the view
     * is caught and printed, which leaves the layout as it was and starts no StartApp fallback.
     */
    public static void Admobbanner(final Context context, final RelativeLayout relativeLayout) {
        try {
            final com.google.android.gms.ads.AdView mAdView = new com.google.android.gms.ads.AdView(context);
            mAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            mAdView.setAdUnitId(Adkey.AM_BANNER);

            AdRequest adRequest = new AdRequest.Builder()
                      .addTestDevice(Adkey.TestAM)
                    .build();

            mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdLoaded() {

                    relativeLayout.removeAllViews();
                    relativeLayout.addView(mAdView);

                }

                /**
                 * Called when an ad request failed.
                 */
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Log.e("AMBanner:onAdLoaded", "" + errorCode );
                    // StartApp is the last fallback. The layout is cleared before its banner is
                    // added, and its listener callbacks do nothing.
                    Banner startAppAd = new Banner( context, new BannerListener() {
                        @Override
                        public void onReceiveAd(View view) {

                        }
                        @Override
                        public void onFailedToReceiveAd(View view) {

                        }
                        @Override
                        public void onClick(View view) {

                        }
                    });
                    relativeLayout.removeAllViews();
                    relativeLayout.addView(startAppAd);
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
