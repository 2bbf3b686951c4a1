// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): only the members this app calls.
package com.facebook.ads;

import android.content.Context;

public abstract class NativeAdBase implements Ad {
    private final String placementId;
    private NativeAdListener listener;

    NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Never calls onMediaDownloaded and fetches no assets, unlike the SDK, which reports when
        // the media is downloaded.
        Loads.load(this, placementId, listener, () -> { });
    }
}
