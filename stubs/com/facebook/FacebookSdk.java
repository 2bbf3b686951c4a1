// Stand-in for the Facebook SDK (an ad service, not rebuilt here): only the members this app calls.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    /**
     * Does nothing here; the real call initializes the SDK.
     */
    public static void sdkInitialize(Context context) {
    }
}
