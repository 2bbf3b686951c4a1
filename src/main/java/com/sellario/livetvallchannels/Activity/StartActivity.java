/*
 * Runs the launcher screen and keeps one interstitial ready behind the animated gift icon, trying
 * Facebook, then AdMob, then StartApp. A load failure at one network starts the next network's
 * load, and closing a shown ad reloads Facebook. Load callbacks set the three ready flags, and the
 * gift's click handler reads them to show the first ready ad or reload it. Separately, onCreate
 * loads an exit native ad, Facebook first and AdMob on error, into static fields. Back opens an
 * exit dialog, and the View-taking methods handle the rate, share, more-apps and continue buttons.
 */
package com.sellario.livetvallchannels.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.sellario.livetvallchannels.AD.Adkey;
import com.sellario.livetvallchannels.AD.AllBannerAd;
import com.sellario.livetvallchannels.AD.AllIntertitialAd;
import com.sellario.livetvallchannels.AD.AllLargeNativeAd;
import com.sellario.livetvallchannels.AD.Network;
import com.sellario.livetvallchannels.Dialog.ExitDesignDialog;
import com.sellario.livetvallchannels.R;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

/**
 * Launcher screen. The gift icon shows whichever interstitial network last loaded. Each instance
 * keeps its own interstitials and ready flags; the exit dialog's native ads and exitflag are
 * static, so the dialog can read them.
 */
public class StartActivity extends AppCompatActivity {
    ImageView gift;
    // ad initializing
    StartAppAd startAppAd = null;
    /**
     * Built on the first Facebook failure, so it stays null until then; the click handler reads it
     * only when admobflag is set, and only this ad's own load callback sets that.
     */
    InterstitialAd AminterstitialAd = null;
    com.facebook.ads.InterstitialAd fbInterstitialAd = null;
    /**
     * Assigned only when the AdMob exit native loads, together with exitflag 1; it stays null
     * otherwise.
     */
    public static UnifiedNativeAd exitunifiedNativeAd = null;
    public static NativeAd nativeAd =null;
    /**
     * Each is set true by its own network's load callback and cleared on failure, close or a
     * failed display; the click handler checks them in Facebook, AdMob, StartApp order.
     */
    boolean fbflag,admobflag,startAppflag;
    /**
     * 0 after a Facebook exit native load, 1 after an AdMob one, 2 when the AdMob fallback fails;
     * as a static int it also reads 0 before any load finishes, and it outlives this instance.
     */
    public static int exitflag ;
    Network network;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // Initializing the Network class
        network = new Network(this);

        // The exit native and the Facebook interstitial loads start here; the banner and large
        // native views are looked up in this layout, so setContentView must run first.
        AllExitnativead();
        FBInterstitial();
        AllBannerAd.FbBanner(this,findViewById(R.id.bannerad));
        AllLargeNativeAd.FBLargeNative(this,findViewById(R.id.nativead),findViewById(R.id.banner));

        gift = findViewById(R.id.gift);
        // The same animation is applied again in each interstitial load callback.
        Animation animation= AnimationUtils.loadAnimation(this, R.anim.hyperspace_jump);
        gift.setAnimation(animation);
        gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked in fixed priority order. If no flag is set, a tap restarts the chain at
                // Facebook.
                if (fbflag){
                    // If the flag is set but the ad no longer reports loaded, the ad is rebuilt
                    // instead of shown.
                    if (fbInterstitialAd.isAdLoaded()) {
                        fbInterstitialAd.show();
                    } else {
                        FBInterstitial();
                    }
                }
                else if (admobflag){
                    if (AminterstitialAd.isLoaded()){
                        AminterstitialAd.show();
                    }
                    else {
                        AdmobIntertitial();
                    }

                }
                else if ( startAppflag){
                    if (startAppAd.isReady()){
                        StartAppShowAd();
                    }
                    else {
                        StartAppLoadAd();
                    }
                }
                else {
                    FBInterstitial();
                }
            }
        });

    }

    /**
     * Destroys the previous ad, then builds a new one each time.
     */
    private void FBInterstitial() {
        // Null only on the first call, from onCreate.
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }
        fbInterstitialAd = new com.facebook.ads.InterstitialAd(this, Adkey.FB_INTERTITIAL);
        // Set listeners for the Interstitial Ad
        fbInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                FBInterstitial();
                // The reload starts before the flag clears; the new ad's onAdLoaded sets it true
                // again.
                fbflag=false;
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("FBerrorintertstial", " "+adError);
                // A Facebook failure hands over to AdMob instead of retrying Facebook.
                AdmobIntertitial();
                fbflag=false;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.e("FBintertstial", "Adloaded");
                Animation animation= AnimationUtils.loadAnimation(StartActivity.this, R.anim.hyperspace_jump);
                gift.setAnimation(animation);
                fbflag=true;
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }


        });

        fbInterstitialAd.loadAd();
    }



    private void AdmobIntertitial(){
        // Each call builds a new AdMob interstitial and replaces the field.
        AminterstitialAd = new InterstitialAd(this);
        AminterstitialAd.setAdUnitId(Adkey.AM_INTERTITIAL);
        AminterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                admobflag =true;
                Log.e("Amintertstial","loaded");
                Animation animation= AnimationUtils.loadAnimation(StartActivity.this, R.anim.hyperspace_jump);
                gift.setAnimation(animation);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.e("AmErrorintertstial",""+errorCode);
                // An AdMob failure passes the chain on to StartApp.
                StartAppLoadAd();
                admobflag=false;
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Closing an AdMob ad restarts the chain at Facebook rather than reloading AdMob.
                FBInterstitial();
                admobflag=false;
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
     * Last network in the chain. A failed load that a tap asked for (its flag still set) loops back
     * to Facebook; reached through the chain, a failure ends it, so loads stop when every network
     * fails.
     */
    private void StartAppLoadAd(){
        // Replaced on every call, so a tap that finds startAppflag set but the ad not ready
        // discards the old object.
        startAppAd = new StartAppAd(this);
        // Start loading ads in memory
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd( com.startapp.android.publish.adsCommon.Ad ad) {
                startAppflag=true;
                Animation animation= AnimationUtils.loadAnimation(StartActivity.this, R.anim.hyperspace_jump);
                gift.setAnimation(animation);

            }


            @Override
            public void onFailedToReceiveAd(com.startapp.android.publish.adsCommon.Ad ad) {
                Log.e("StartAppinterstitial","fail");
                if (startAppflag) {
                    FBInterstitial();
                }
                startAppflag=false;
            }
        });
    }
    private void  StartAppShowAd(){
                // Called only after isReady() returned true; a failed display and a hidden ad both
                // restart the chain at Facebook.
                startAppAd.showAd(new AdDisplayListener() {
            @Override
            public void adNotDisplayed( com.startapp.android.publish.adsCommon.Ad ad) {
                FBInterstitial();
                startAppflag=false;
            }

            @Override
            public void adClicked( com.startapp.android.publish.adsCommon.Ad ad) {
            }

            @Override
            public void adDisplayed( com.startapp.android.publish.adsCommon.Ad ad) {


            }
            @Override
            public void adHidden( com.startapp.android.publish.adsCommon.Ad ad) {
                FBInterstitial();
                startAppflag=false;
            }

        });
    }

    @Override
    protected void onDestroy() {
        // Non-null here, because onCreate always calls FBInterstitial before this can run.
        fbInterstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onBackPressed()
    {
        // A new dialog is built on each back press, and super.onBackPressed is never called, so
        // back alone never finishes the activity.
        final ExitDesignDialog exitDesignDialog = new ExitDesignDialog(this);
        exitDesignDialog.setCanceledOnTouchOutside(false);
        exitDesignDialog.setAnimationEnable(true);


        exitDesignDialog.setPositiveListener(new ExitDesignDialog.OnPositiveListener() {
            @Override
            public void onClick(ExitDesignDialog dialog) {
                dialog.dismiss();
                finishAffinity();
                // After finishAffinity clears this task's activities, System.exit(0) ends the
                // whole process, static ad fields included.
                System.exit(0);

            }
        });
        exitDesignDialog.setNegativeListener(new ExitDesignDialog.OnNegativeListener() {
            @Override
            public void onClick(ExitDesignDialog dialog) {
                dialog.dismiss();

            }
        });

        exitDesignDialog.show();}
    /**
     * Writes static fields, so the most recent load from any instance is what the exit dialog
     * sees.
     */
    public void AllExitnativead(){
        // Any exception thrown here is swallowed, leaving exitflag as it was.
        try {

            nativeAd = new NativeAd(this, Adkey.FB_NATIVE);
            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // A Facebook error falls back to AdMob; a Facebook success leaves
                    // exitunifiedNativeAd untouched.
                    AdmobLargeNative();

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    exitflag=0;
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });

            // Request an ad
            nativeAd.loadAd();
        }catch (Exception e){

        }
    }
    private void AdmobLargeNative(){

        try {
            // Exit fallback: a loaded ad is stored with exitflag 1, a failure sets exitflag 2, and
            // no further network is tried.
            AdLoader.Builder builder = new AdLoader.Builder(this, Adkey.AM_NATIVE);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(Adkey.TestAM).build();
            builder.forUnifiedNativeAd(
                    new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
                        @Override
                        public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                            exitflag=1;
                            exitunifiedNativeAd=unifiedNativeAd ;
                        }
                    });

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    exitflag=2;
                    Log.e("Error",""+ errorCode);
                }
            }).build();

            adLoader.loadAd(adRequest);
        } catch (Exception e) {

        }
    }


    // for start activity button onclick listener
    public void rateus(View view) {
        // Opens this app's own store page through the market: scheme. If no app can open it, the
        // tap does nothing.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
        try {
            startActivity(intent);
        }
        catch (ActivityNotFoundException anfe) {

        }
    }
    public void startactivity(View view) {
        // Moving on to MainActivity is handed to AllIntertitialAd.ShowAllAd with the tag "Finish",
        // which decides how the ad and navigation combine.
        AllIntertitialAd.ShowAllAd(this,StartActivity.this, MainActivity.class,"Finish");

    }
    public void moreapp(View view){
        // Opens the developer's store listing; if no app can open it, the tap does nothing.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")));
        }
        catch (ActivityNotFoundException anfe) {

        }
    }
    public void share(View view){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Insert Subject here");
        // The shared text is this app's store page address, built from the package name; the
        // subject is a fixed string.
        String app_url = "https://play.google.com/store/apps/details?id=" + getPackageName();
        sendIntent.putExtra(Intent.EXTRA_TEXT, app_url);
        // The chooser lets the user pick any app that accepts plain text.
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }

}
