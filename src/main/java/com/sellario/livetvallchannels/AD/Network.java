/*
 * Keeps a Context only to reach the connectivity service, and asks it afresh on every call with
 * nothing cached.
 */
package com.sellario.livetvallchannels.AD;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected active network.
 */
public class Network {

    Context context;

    public Network(Context context) {
        this.context = context;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // A null answer means there is no active network, so both that and a network present but
        // not connected give false.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
