// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): only the members this app calls.
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

/**
 * A labelled TextView here; the real AdView shows a loaded banner.
 */
public class AdView extends TextView implements Ad {
    private final String placementId;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        Loads.label(this, "Facebook banner ad", adSize.height);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Loads.load(this, placementId, listener, () -> { });
    }
}
