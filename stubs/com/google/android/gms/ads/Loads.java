// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only the members this app calls.
// Not in the SDK: what its stand-in classes share. A load answers on the main looper, never inside the
// call, and fills when the ad unit id is non-empty; the ad views are labels that say they are ads.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public final class Loads {
    /** The SDK's code for a request that found no ad. */
    static final int ERROR_CODE_NO_FILL = 3;

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static void load(final String adUnitId, final AdListener listener, final Runnable filled) {
        post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                listener.onAdFailedToLoad(ERROR_CODE_NO_FILL);
            } else {
                filled.run();
            }
        });
    }

    public static void label(TextView view, String text, int heightDp) {
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(0xFF1A73E8);
        view.setTextColor(0xFFFFFFFF);
        view.setMinHeight((int) (heightDp * view.getResources().getDisplayMetrics().density));
    }
}
