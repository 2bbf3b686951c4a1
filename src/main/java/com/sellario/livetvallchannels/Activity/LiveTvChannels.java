/*
 * Lists six guide topics under the shared banner and small native ads. Each handler stores its
 * topic number in the static Adkey.textnumber and then goes through AllIntertitialAd.ShowAllAd
 * toward GuideLiveTvOnline. GuideLiveTvOnline reads that number in onCreate to pick its first
 * page, so it must be stored before the call.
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

public class LiveTvChannels extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_tv_channels);
        AllBannerAd.FbBanner(this, findViewById(R.id.bannerad));
        AllSmallNativeAd.FBSmallNative(this, findViewById(R.id.nativead), findViewById(R.id.banner));

    }
    /**
     * Each handler takes the clicked View, the signature a layout click binding calls; guia1 to
     * guia6 differ only in the number 1 to 6 they store.
     */
    public void guia1(View view) {
        Adkey.textnumber=1;
        AllIntertitialAd.ShowAllAd(this, this, GuideLiveTvOnline.class, "Finish");

    }

    public void guia2(View view) {
        Adkey.textnumber=2;
        AllIntertitialAd.ShowAllAd(this, this, GuideLiveTvOnline.class, "Finish");

    }

    public void guia3(View view) {
        Adkey.textnumber=3;
        AllIntertitialAd.ShowAllAd(this, this, GuideLiveTvOnline.class, "Finish");

    }

    public void guia4(View view) {
        Adkey.textnumber=4;
        AllIntertitialAd.ShowAllAd(this, this, GuideLiveTvOnline.class, "Finish");

    }

    public void guia5(View view) {
        Adkey.textnumber=5;
        AllIntertitialAd.ShowAllAd(this, this, GuideLiveTvOnline.class, "Finish");

    }

    public void guia6(View view) {
        Adkey.textnumber=6;
        AllIntertitialAd.ShowAllAd(this, this, GuideLiveTvOnline.class, "Finish");

    }
    @Override
    public void onBackPressed() {

        // Static toggle shared with other screens: when true, the back press goes to
        // StartAppAd.onBackPressed and the flag turns false, otherwise it turns true; either way
        // the screen finishes.
        if (Adkey.counter) {
            StartAppAd.onBackPressed(this);
            Adkey.counter=false;
        }
        else {
            Adkey.counter=true;
        } finish();
    }
}
