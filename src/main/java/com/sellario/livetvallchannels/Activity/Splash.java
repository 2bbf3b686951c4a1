/*
 * Start screen that sets up the StartApp and Facebook SDKs, registers the Facebook test device,
 * starts the interstitial requests through AllIntertitialAd, and after a ten-second wait moves on
 * through AllIntertitialAd.ShowAllAd. The first launch goes to IntroActivity and stores a marker
 * in Preference; once that marker is stored, launches go straight to SkipActivity.
 */
package com.sellario.livetvallchannels.Activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.facebook.FacebookSdk;
import com.facebook.ads.AdSettings;
import com.facebook.appevents.AppEventsLogger;
import com.sellario.livetvallchannels.AD.Adkey;
import com.sellario.livetvallchannels.AD.AllIntertitialAd;
import com.sellario.livetvallchannels.AD.Network;
import com.sellario.livetvallchannels.AD.Preference;
import com.sellario.livetvallchannels.R;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class Splash extends AppCompatActivity {
    Network network;
    Preference preference;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this,Adkey.STARTAPP, true);
        setContentView(R.layout.activity_splash);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        AdSettings.addTestDevice(Adkey.TestFB);
        network=new Network(this);
        preference=new Preference(this);
        // Requests start here, after the SDK setup, so ads have the ten-second wait to load before
        // ShowAllAd runs.
        AllIntertitialAd.AllIntertitialAdRequest(Splash.this);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only the exact string LoadingFirstTime counts as a repeat launch; any other
                // stored value leads to the intro.
                if (preference.getfirstclick().equals("LoadingFirstTime")) {
                    AllIntertitialAd.ShowAllAd(Splash.this,Splash.this, SkipActivity.class,"Finish");
                }else {
                    AllIntertitialAd.ShowAllAd(Splash.this,Splash.this, IntroActivity.class,"Finish");
                    // This branch is the only place the marker is written, and it is written after
                    // the intro hand-off begins.
                    preference.setfirstclick("LoadingFirstTime");
                }
            }
        },10000L);

    }


}
