/*
 * Shows one of six guide pages, each a header and a body string, starting at the page number in
 * the static Adkey.textnumber. The screen moves forward a page only when an interstitial ad ends.
 * Loads fall back from network to network: a failed Facebook load starts AdMob, and a failed AdMob
 * load starts StartApp, with each success setting that network's flag. The next button shows the
 * first flagged ad that is ready. That ad's end callback reloads Facebook, clears the flag and
 * calls next(). The back key walks pages down to the starting page and then finishes.
 */
package com.sellario.livetvallchannels.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.sellario.livetvallchannels.AD.Adkey;
import com.sellario.livetvallchannels.AD.AllBannerAd;
import com.sellario.livetvallchannels.AD.AllSmallNativeAd;
import com.sellario.livetvallchannels.R;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class GuideLiveTvOnline extends AppCompatActivity {
/**
 * header and text hold the current page's title and body; every page change sets both together.
 */
TextView header,text;
    /**
     * counter is the page now shown, and can pass 6 after next() runs off the end; backcounter
     * keeps the page the screen opened on, so back can stop one below it.
     */
    int counter,backcounter;
    /**
     * Each instance of this screen keeps its own ad objects and flags. Each flag means that
     * network's last load succeeded and it has not been shown since.
     */
    private com.facebook.ads.InterstitialAd fbInterstitialAd;
    private boolean fbflag;
    private InterstitialAd AminterstitialAd;
    private boolean admobflag;
    private StartAppAd startAppAd;
    private boolean startAppflag;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guia_live_tv_online);
        AllBannerAd.FbBanner(this, findViewById(R.id.bannerad));
        AllSmallNativeAd.FBSmallNative(this, findViewById(R.id.nativead), findViewById(R.id.banner));
        text=findViewById(R.id.text);
        header=findViewById(R.id.header);
         // Both start from the number LiveTvChannels stored just before launching this screen; a
         // value outside 1 to 6 matches no branch below and leaves the layout's own text.
         counter= Adkey.textnumber;
        backcounter= Adkey.textnumber;

        // The Facebook load starts before any tap so an ad may be ready by the first press; a load
        // error here moves on to AdMob and then StartApp without any tap.
        FBInterstitial();

        if (Adkey.textnumber==1){
            header.setText(getResources().getString(R.string.guia1));
            text.setText(getResources().getString(R.string.guia1d));
        } else if (Adkey.textnumber==2){
            header.setText(getResources().getString(R.string.guia2));
            text.setText(getResources().getString(R.string.guia2d));
        }else if (Adkey.textnumber==3){
            header.setText(getResources().getString(R.string.guia3));
            text.setText(getResources().getString(R.string.guia3d));
        }else if (Adkey.textnumber==4){
            header.setText(getResources().getString(R.string.guia4));
            text.setText(getResources().getString(R.string.guia4d));
        }else if (Adkey.textnumber==5){
            header.setText(getResources().getString(R.string.guia5));
            text.setText(getResources().getString(R.string.guia5d));
        }else if (Adkey.textnumber==6){
            header.setText(getResources().getString(R.string.guia6));
            text.setText(getResources().getString(R.string.guia6d));
        }
        findViewById(R.id.btnnext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Networks are tried in the order Facebook, AdMob, StartApp. If the flagged ad is
                // not ready, this tap only reloads it and the page stays. If no flag is set, the
                // tap restarts the chain at Facebook and the page stays.
                if (fbflag){
                    if (fbInterstitialAd.isAdLoaded()){
                        fbInterstitialAd.show();
                    }else {
                        FBInterstitial();
                    }
                }else if (admobflag){
                    // AdMob is only checked when fbflag is false, so a ready Facebook ad always
                    // wins even if AdMob also loaded.
                    if (AminterstitialAd.isLoaded()){
                        AminterstitialAd.show();
                    }else {
                        AdmobIntertitial();
                    }
                }else if (startAppflag){
                    if (startAppAd.isReady()){
                     StartAppShowAd();
                    }else {
                        StartAppLoadAd();
                    }
                }else {
                    FBInterstitial();
                }
            }
        });
    }
    /**
     * Runs only from ad end or failure callbacks, never straight from the button. It increments
     * counter and then shows that page; past 6 it only toasts while counter keeps rising, e.g.
     * starting at 6, two calls leave counter at 8 with page 6 still on screen.
     */
    public void next(){
        counter++;
        if (counter ==1){
            header.setText(getResources().getString(R.string.guia1));
            text.setText(getResources().getString(R.string.guia1d));
        } else  if (counter ==2){
            header.setText(getResources().getString(R.string.guia2));
            text.setText(getResources().getString(R.string.guia2d));
        } else  if (counter ==3){
            header.setText(getResources().getString(R.string.guia3));
            text.setText(getResources().getString(R.string.guia3d));
        } else  if (counter ==4){
            header.setText(getResources().getString(R.string.guia4));
            text.setText(getResources().getString(R.string.guia4d));
        } else  if (counter ==5){
            header.setText(getResources().getString(R.string.guia5));
            text.setText(getResources().getString(R.string.guia5d));
        } else  if (counter ==6){
            header.setText(getResources().getString(R.string.guia6));
            text.setText(getResources().getString(R.string.guia6d));
        }else {
            Toast.makeText(this, "No More Guidance", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Each call destroys the previous ad and builds a new one. The flag stays false until the new
     * load reports back.
     */
    private void FBInterstitial() {
        // On the first call from onCreate the field is still null, so only later calls release a
        // previous Facebook ad before replacing it.
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }
        fbInterstitialAd = new com.facebook.ads.InterstitialAd(this, Adkey.FB_INTERTITIAL);
        fbInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // A fresh Facebook load makes the next tap's chain start at Facebook again; until
                // that load reports, the cleared flag lets taps fall through to the AdMob and
                // StartApp flags.
                FBInterstitial();
                fbflag=false;
                next();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FBerrorintertstial", " " + adError);
                // A Facebook load error hands on to AdMob at once, so the fallback runs as loads
                // fail, ahead of any tap.
                AdmobIntertitial();
                fbflag = false;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("FBintertstial", "Adloaded");
                fbflag = true;
            }

            @Override
            public void onAdClicked(Ad ad) {

            }
            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        fbInterstitialAd.loadAd();

    }
    private void AdmobIntertitial() {

        // Each call puts a new ad object in the field, and the button only ever checks this latest
        // one.
        AminterstitialAd = new InterstitialAd(this);
        AminterstitialAd.setAdUnitId(Adkey.AM_INTERTITIAL);
        AminterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                admobflag = true;
                Log.e("Amintertstial", "loaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.e("AmErrorintertstial", "" + errorCode);
                // An AdMob failure passes on to StartApp, the last network in the chain.
                StartAppLoadAd();
                admobflag = false;
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Closing an AdMob ad restarts the chain at Facebook, not AdMob, and then advances
                // the page.
                FBInterstitial();
                admobflag = false;
                next();
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }
        });
        // The request registers the Adkey.TestAM device as a test device.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(Adkey.TestAM).build();
        AminterstitialAd.loadAd(adRequest);

    }
    /**
     * A failed StartApp load that a tap asked for (its flag still set) still advances the page and
     * restarts the chain from Facebook. Reached through the fallback chain, the chain ends there.
     */
    private void StartAppLoadAd() {
        startAppAd = new StartAppAd(this);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                // Only a successful load sets the flag; the button then calls StartAppShowAd once
                // isReady() reports true.
                startAppflag = true;
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("StartAppinterstitial", "fail");
                if (startAppflag) {
                    FBInterstitial();
                    next();
                }
                startAppflag = false;
            }

        });
    }

    /**
     * Called from the button only after isReady(). Whether the ad is closed or never displayed,
     * both paths run the same three steps, so the page advances once the show attempt ends either
     * way.
     */
    private void StartAppShowAd() {

        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                FBInterstitial();
                startAppflag = false;
                next();
            }
            @Override
            public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {

            }

            @Override
            public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) {
            }

            @Override
            public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                // A failed display gets the same handling as a close, so the page still advances.
                FBInterstitial();
                startAppflag = false;
                next();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // fbInterstitialAd is assigned by FBInterstitial() during onCreate, so it is non-null
        // here.
        fbInterstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Decrements counter and shows that page, stopping one below the page the screen opened
        // on. Example: opened on 3 and advanced to 5, back shows 4, then 3, then counter 2 equals
        // backcounter-1 and the screen finishes.
        counter--;
        if (counter !=backcounter-1) {
            if (counter ==1){
                header.setText(getResources().getString(R.string.guia1));
                text.setText(getResources().getString(R.string.guia1d));
            } else  if (counter ==2){
                header.setText(getResources().getString(R.string.guia2));
                text.setText(getResources().getString(R.string.guia2d));
            } else  if (counter ==3){
                header.setText(getResources().getString(R.string.guia3));
                text.setText(getResources().getString(R.string.guia3d));
            } else  if (counter ==4){
                header.setText(getResources().getString(R.string.guia4));
                text.setText(getResources().getString(R.string.guia4d));
            } else  if (counter ==5){
                header.setText(getResources().getString(R.string.guia5));
                text.setText(getResources().getString(R.string.guia5d));
            } else  if (counter ==6){
                header.setText(getResources().getString(R.string.guia6));
                text.setText(getResources().getString(R.string.guia6d));
            } else {
                // Reached when counter is outside 1 to 6 but not backcounter-1. From counter 8 it
                // drops to 7 and the screen closes; from counter 7 it drops to 6 and page 6 shows
                // again.
                if (Adkey.counter) {
                    StartAppAd.onBackPressed(this);
                    Adkey.counter=false;
                }
                else {
                    Adkey.counter=true;
                } finish();
            }
        }
        else {

            // Adkey.counter is static and shared with MainActivity and LiveTvChannels, so
            // StartAppAd.onBackPressed runs on every second exit across those screens, not every
            // second exit of this one.
            if (Adkey.counter) {
                StartAppAd.onBackPressed(this);
                Adkey.counter=false;
            }
            else {
                Adkey.counter=true;
            } finish();
        }
    }
}
