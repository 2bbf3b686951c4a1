// Stand-in for the Facebook SDK (an ad service, not rebuilt here): only the members this app calls.
package com.facebook.appevents;

import android.content.Context;

public final class AppEventsLogger {
    /**
     * Does nothing here, unlike the SDK, which logs an app activation.
     */
    public static void activateApp(Context context) {
    }
}
