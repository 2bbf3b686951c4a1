// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): only the members this app calls.
// Shown, it reports displayed and then dismissed, as nobody is there to close it.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    /**
     * Context is ignored here; the real SDK needs it to show the ad.
     */
    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Loads.load(this, placementId, listener, () -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Releases the ad: it no longer counts as loaded. */
    public void destroy() {
        loaded = false;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        Log.i("FacebookAds", "interstitial shown");
        Loads.post(() -> listener.onInterstitialDisplayed(this));
        Loads.post(() -> listener.onInterstitialDismissed(this));
        return true;
    }
}
