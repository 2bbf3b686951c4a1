// Stand-in for the StartApp SDK (an ad service, not rebuilt here): only the members this app calls.
// Its ads fill once init was given a non-empty app id, and answer on the main looper, never inside the call.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class StartAppSDK {
    private static String appId;

    /**
     * Only the app id is kept; the context and returnAds are ignored, unlike the SDK, which uses
     * them.
     */
    public static void init(Context context, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
    }

    /** Not in the SDK: whether the stand-in's ads fill, and the answer posted to the main looper. */
    public static void answer(final Runnable filled, final Runnable failed) {
        final boolean fills = appId != null && !appId.isEmpty();
        new Handler(Looper.getMainLooper()).post(fills ? filled : failed);
    }
}
