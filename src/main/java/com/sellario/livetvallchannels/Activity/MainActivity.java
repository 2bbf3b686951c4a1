/*
 * Home screen with banner and small native ads and six entry handlers, each reaching its target
 * through AllIntertitialAd.ShowAllAd. Five of them open the same TvOnline screen and differ only
 * in the string left in the static Adkey.name just before the call. livetvchannels opens
 * LiveTvChannels and leaves Adkey.name unchanged.
 */
package com.sellario.livetvallchannels.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.sellario.livetvallchannels.AD.Adkey;
import com.sellario.livetvallchannels.AD.AllBannerAd;
import com.sellario.livetvallchannels.AD.AllIntertitialAd;
import com.sellario.livetvallchannels.AD.AllSmallNativeAd;
import com.sellario.livetvallchannels.R;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class MainActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        AllBannerAd.FbBanner(this, findViewById(R.id.bannerad));
        AllSmallNativeAd.FBSmallNative(this, findViewById(R.id.nativead), findViewById(R.id.banner));
    }

    public void livetvchannels(View view) {


        AllIntertitialAd.ShowAllAd(this, this, LiveTvChannels.class, "Finish");
    }

    public void racer(View view) {

        // The name is stored before ShowAllAd runs, so it is already in place by the time TvOnline
        // is opened.
        Adkey.name = "racer";
        AllIntertitialAd.ShowAllAd(this, this, TvOnline.class, "Finish");
    }

    public void escanner(View view) {
        Adkey.name = "escanner";
        AllIntertitialAd.ShowAllAd(this, this, TvOnline.class, "Finish");
    }

    public void reporter(View view) {
        Adkey.name = "reporter";
        AllIntertitialAd.ShowAllAd(this, this, TvOnline.class, "Finish");
    }

    public void tvfirma(View view) {
        Adkey.name = "tvfirma";
        AllIntertitialAd.ShowAllAd(this, this, TvOnline.class, "Finish");
    }

    public void circle(View view) {
        Adkey.name = "circle";
        AllIntertitialAd.ShowAllAd(this, this, TvOnline.class, "Finish");
    }



    @Override
    public void onBackPressed() {

        // Same shared Adkey.counter toggle as LiveTvChannels and GuideLiveTvOnline: every second
        // back exit among these screens calls StartAppAd.onBackPressed before finishing.
        if (Adkey.counter) {
            StartAppAd.onBackPressed(this);
            Adkey.counter=false;
        }
        else {
            Adkey.counter=true;
        } finish();
    }
}
