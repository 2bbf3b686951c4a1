// Stand-in for the StartApp SDK (an ad service, not rebuilt here): only the members this app calls.
package com.startapp.android.publish.adsCommon;

public abstract class Ad {
}
