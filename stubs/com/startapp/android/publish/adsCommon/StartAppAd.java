// Stand-in for the StartApp SDK (an ad service, not rebuilt here): only the members this app calls.
// Shown, it reports displayed and then hidden, as nobody is there to close it.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {
    private boolean ready;

    public StartAppAd(Context context) {
    }

    public void loadAd(final AdEventListener listener) {
        StartAppSDK.answer(() -> {
            ready = true;
            listener.onReceiveAd(this);
        }, () -> listener.onFailedToReceiveAd(this));
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(final AdDisplayListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (!ready) {
            main.post(() -> listener.adNotDisplayed(this));
            return;
        }
        ready = false;
        Log.i("StartApp", "interstitial shown");
        main.post(() -> listener.adDisplayed(this));
        main.post(() -> listener.adHidden(this));
    }

    /**
     * Only logs here; the SDK shows an ad when the user goes back.
     */
    public static void onBackPressed(Context context) {
        Log.i("StartApp", "back ad shown");
    }
}
