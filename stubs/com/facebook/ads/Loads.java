// Stand-in for the Facebook Audience Network SDK (an ad service, not rebuilt here): only the members this app calls.
// Not in the SDK: what its stand-in classes share. A load answers on the main looper, never inside the
// call, and fills when the placement id is non-empty; the ad views are labels that say they are ads.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

final class Loads {
    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static void load(final Ad ad, final String placementId, final AdListener listener, final Runnable filled) {
        post(() -> {
            if (placementId == null || placementId.isEmpty()) {
                listener.onError(ad, new AdError("No fill: empty placement id"));
            } else {
                filled.run();
                listener.onAdLoaded(ad);
            }
        });
    }

    static TextView label(TextView view, String text, int heightDp) {
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(0xFF3B5998);
        view.setTextColor(0xFFFFFFFF);
        view.setMinHeight((int) (heightDp * view.getResources().getDisplayMetrics().density));
        return view;
    }

    static TextView label(Context context, String text, int heightDp) {
        return label(new TextView(context), text, heightDp);
    }
}
