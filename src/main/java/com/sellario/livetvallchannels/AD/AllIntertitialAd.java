/*
 * Manages one shared interstitial across three networks and uses it to gate moving from one
 * activity to the next. AllIntertitialAdRequest starts a load chain that goes Facebook, then
 * AdMob, then StartApp on each load error, and each network's load callback sets its own flag.
 * ShowAllAd records the source, destination and finish mode, then shows the ad of the first
 * network whose flag is set if that ad is ready, or navigates at once. The close callbacks read
 * those stored values to navigate and then begin a fresh Facebook load. Every member is static, so
 * only one pending navigation exists; a second ShowAllAd before the ad closes overwrites it.
 */
package com.sellario.livetvallchannels.AD;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class AllIntertitialAd {

    private static InterstitialAd AminterstitialAd;
    private static StartAppAd startAppAd;
    private static  com.facebook.ads.InterstitialAd   fbInterstitialAd;
    private  static  Class  dest;
    private  static  Activity  source;
    /**
     * Used to build every ad and to start the next activity; both AllIntertitialAdRequest and
     * ShowAllAd overwrite it.
     */
    private static  Context context;
    private   static   String    finish;
    /**
     * fbflag, admobflag and startAppflag mark which network holds a loaded ad; each is set in its
     * network's load callback and cleared when that network fails or after its ad closes.
     */
    private  static  boolean   sdkflag=false, fbflag= false,admobflag = false,startAppflag=false;




    /**
     * Only starts the Facebook load; every later step runs from the listeners.
     */
    public static void AllIntertitialAdRequest(Context cntx)
    {
        context = cntx;
        FBInterstitial();
    }

    /**
     * Stores the target so that the dismiss callbacks can navigate after the ad closes. When no ad
     * is ready, navigation happens at once and the same network is asked to load again; online with
     * no flag set, the chain starts again at Facebook.
     */
    public  static  void ShowAllAd(Context cntx, Activity source, Class dest, String Finish)   {
        AllIntertitialAd.source = source;
        AllIntertitialAd. dest = dest;
        finish = Finish;
        context =  cntx;
        Network network =new Network(context);
        if (network.isNetworkAvailable()) {
            // A set flag means its ad object exists, because only that object's listener sets it;
            // the ready check still decides between showing and navigating.
            if (fbflag){
                if (fbInterstitialAd.isAdLoaded()) {
                    fbInterstitialAd.show();
                } else {
                    ChangeActivity( AllIntertitialAd.source,  AllIntertitialAd.dest, finish);
                    FBInterstitial();
                }
            } else if (admobflag){
                if (AminterstitialAd.isLoaded()){
                    AminterstitialAd.show();
                }else {
                    ChangeActivity( AllIntertitialAd.source,  AllIntertitialAd.dest, finish);
                    AdmobIntertitial();
                }
            } else if  (startAppflag){
                if (startAppAd.isReady()){
                    StartAppShowAd();
                }else {
                    ChangeActivity( AllIntertitialAd.source,  AllIntertitialAd.dest, finish);
                    StartAppLoadAd();
                }
            } else {
                ChangeActivity( AllIntertitialAd.source,  AllIntertitialAd.dest, finish);
                FBInterstitial();
            }

        } else {
            // Offline, no load is attempted and navigation is the only action.
            ChangeActivity( AllIntertitialAd.source,  AllIntertitialAd.dest, finish);
        }
    }

    /**
     * Starts dest through the shared context. The source activity is finished only when End equals
     * "fail" ignoring case: "FAIL" finishes it, while any other value keeps it on the back stack.
     */
    private static void ChangeActivity(Activity source,Class dest,String End){
        Intent intent = new Intent(source, dest);
        context.startActivity(intent);
        if (End.equalsIgnoreCase("fail")){
            source.finish();
        }
    }

    private static  void  FBInterstitial(){
        // The previous ad is destroyed before it is replaced.
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }
        fbInterstitialAd = new com.facebook.ads.InterstitialAd(context, Adkey.FB_INTERTITIAL);
        fbInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                 // Navigation waits for dismissal, so it uses the target that ShowAllAd stored.
                 ChangeActivity( source,  dest, finish);
               FBInterstitial();
                fbflag = false;
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("FBerrorintertstial"," "+adError);
                // A Facebook load error moves the chain on to AdMob.
                AdmobIntertitial();
                fbflag = false;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("FBintertstial","Adloaded");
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

    private  static  void AdmobIntertitial(){
        // Each call creates a new AdMob interstitial and replaces the field, so ShowAllAd checks
        // the most recent one.
        AminterstitialAd = new InterstitialAd(context);
        AminterstitialAd.setAdUnitId(Adkey.AM_INTERTITIAL);
        AminterstitialAd.setAdListener(new AdListener() {
           @Override
            public void onAdLoaded() {
                admobflag = true;
               Log.e("Amintertstial","loaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.e("AmErrorintertstial",""+errorCode);
                // An AdMob failure hands over to StartApp; StartApp's failure handler decides
                // whether the chain restarts.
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
                 // As with Facebook, closing navigates and then restarts the cycle from Facebook,
                 // not from AdMob.
                 ChangeActivity( source,  dest, finish);
              FBInterstitial();
                admobflag = false;

            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();

            }
        });
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(Adkey.TestAM).build();
        AminterstitialAd.loadAd(adRequest);
    }



    private static void StartAppLoadAd(){
        // Replaces the shared StartAppAd on each call, so readiness is always checked on the
        // latest load.
        startAppAd = new StartAppAd(context);
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                startAppflag = true;
            }

            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
              Log.e("StartAppinterstitial","fail");
                // A StartApp failure restarts the chain at Facebook only when ShowAllAd asked for
                // this load (its flag still set); reached through the chain, the chain ends here.
                if (startAppflag) {
                    FBInterstitial();
                }
                startAppflag = false;
            }
        });
    }

    /**
     * The hidden and not-displayed callbacks both navigate and restart the Facebook load, so the
     * user moves on whether or not the ad appears.
     */
    private static void StartAppShowAd(){
        startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adHidden(com.startapp.android.publish.adsCommon.Ad ad) {
                ChangeActivity( source,  dest, finish);
                FBInterstitial();
                startAppflag = false;
            }

            @Override
            public void adDisplayed(com.startapp.android.publish.adsCommon.Ad ad) { }

            @Override
            public void adClicked(com.startapp.android.publish.adsCommon.Ad ad) { }

            @Override
            public void adNotDisplayed(com.startapp.android.publish.adsCommon.Ad ad) {
                ChangeActivity( source,  dest, finish);
                FBInterstitial();
                startAppflag = false;
            }
        });
    }
}
