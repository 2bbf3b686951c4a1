/*
 * Each test changes one or more ad keys partway through a flow and checks which fallback the
 * following screens end up with. Screens request their ads when created, so a key change reaches
 * only screens opened afterwards. Other tests cut the network, run the guide past its ends and
 * open the exit dialog while native ads fail.
 */
package com.sellario.livetvallchannels;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.sellario.livetvallchannels.AD.Adkey;
import com.sellario.livetvallchannels.AD.AllIntertitialAd;
import com.sellario.livetvallchannels.Activity.GuideLiveTvOnline;
import com.sellario.livetvallchannels.Activity.IntroActivity;
import com.sellario.livetvallchannels.Activity.LiveTvChannels;
import com.sellario.livetvallchannels.Activity.MainActivity;
import com.sellario.livetvallchannels.Activity.SkipActivity;
import com.sellario.livetvallchannels.Activity.Splash;
import com.sellario.livetvallchannels.Activity.StartActivity;
import com.sellario.livetvallchannels.Activity.TvOnline;
import com.sellario.livetvallchannels.Dialog.ExitDesignDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The fallbacks, branches and error paths that the screens rest on. */
public class RulesTest extends AppFlow {

    @Test
    public void bannerFallsBackFromFacebookToAdMobToStartApp() {
        // Set before mainMenu, so every screen on the way also falls back for its banner.
        Adkey.FB_BANNER = "";
        MainActivity main = mainMenu();
        assertEquals("AdMob banner ad", ads(main.findViewById(R.id.bannerad)));
        // main is already built and keeps its AdMob banner; only the list, created next, falls
        // through to StartApp.
        Adkey.AM_BANNER = "";
        LiveTvChannels list = channelList(main);
        assertEquals("StartApp banner ad", ads(list.findViewById(R.id.bannerad)));
    }

    @Test
    public void nativeAdsFallBackToAdMobAndTheImageReturnsWhenBothFail() {
        Adkey.FB_NATIVE = Adkey.FB_NATIVEBANNER = "";
        StartActivity start = startScreen(skipScreen());
        // The AdMob fallback for the small native carries the banner label, and it still hides the
        // placeholder image.
        assertEquals("AdMob banner ad", ads(start.findViewById(R.id.nativead)));
        assertFalse(imageShows(start));
        MainActivity main = mainMenu(start);
        assertEquals("AdMob banner ad", ads(main.findViewById(R.id.nativead)));
        assertFalse(imageShows(main));
        // With AdMob failing too, the list's native frame stays empty and the placeholder image
        // stays visible.
        Adkey.AM_BANNER = "";
        LiveTvChannels list = channelList(main);
        assertEquals("", ads(list.findViewById(R.id.nativead)));
        assertTrue(imageShows(list));
    }

    @Test
    public void interstitialsFallBackFromFacebookToAdMobToStartApp() {
        Adkey.FB_INTERTITIAL = "";
        launch();
        assertEquals("AdMob: interstitial shown", lastAdShown());
        // The intro still shows AdMob's ad although this key is changed before it opens; StartApp
        // takes over only from the skip screen on.
        Adkey.AM_INTERTITIAL = "";
        View next = open(IntroActivity.class).findViewById(R.id.next);
        next.performClick();
        next.performClick();
        assertEquals("AdMob: interstitial shown", lastAdShown());
        idle();
        SkipActivity skip = open(SkipActivity.class);
        skip.findViewById(R.id.SkipActivity).performClick();
        assertEquals("StartApp: interstitial shown", lastAdShown());
        idle();
        StartActivity start = open(StartActivity.class);
        start.findViewById(R.id.gift).performClick();
        assertEquals("StartApp: interstitial shown", lastAdShown());
    }

    @Test
    public void interstitialChainsEndWhenEveryNetworkFails() {
        // From here the last link of every interstitial chain fails.
        Adkey.STARTAPP = "";
        StartActivity start = startScreen(skipScreen());
        MainActivity main = mainMenu(start);
        GuideLiveTvOnline guide = guidePage(channelList(main), R.string.guia2);
        // All three screens are open before this, so each still holds a loaded ad to show below.
        Adkey.FB_INTERTITIAL = Adkey.AM_INTERTITIAL = "";
        // Each shown ad closes and reloads into a chain in which every network now fails.
        start.findViewById(R.id.gift).performClick();
        tap(main, "Live TV channels");
        guide.findViewById(R.id.btnnext).performClick();
        ShadowLooper looper = shadowOf(getMainLooper());
        // At most 100 tasks run, so a chain that kept reposting work would leave the looper busy
        // and fail the assertion below instead of hanging.
        for (int task = 0; task < 100 && !looper.isIdle(); task++) {
            looper.runOneTask();
        }
        assertTrue(looper.isIdle());
        // Page 2's next still turns to page 3 once its ad closes, even though the reload found no
        // network.
        assertEquals(guide.getString(R.string.guia3), ((TextView) guide.findViewById(R.id.header)).getText().toString());
    }

    @Test
    public void movesOnAtOnceWithoutConnectionAndFinishesOnlyOnFail() {
        // Built without idling, so the network can be cut before the splash's 10-second delay
        // runs.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(IntroActivity.class.getName(), started().getComponent().getClassName());
        assertNull(lastAdShown());
        // Moving on without a connection leaves the splash open; only the FAIL path below finishes
        // it.
        assertFalse(splash.isFinishing());
        AllIntertitialAd.ShowAllAd(splash, splash, SkipActivity.class, "FAIL");
        assertEquals(SkipActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void movesOnAtOnceWhenNoAdIsReady() {
        MainActivity main = mainMenu();
        // Discards ads logged on the way to the menu.
        lastAdShown();
        tap(main, main.getString(R.string.racer));
        assertEquals("FacebookAds: interstitial shown", lastAdShown());
        // The racer tap used up the loaded interstitial, so circle finds none ready and starts
        // TvOnline with no ad.
        tap(main, main.getString(R.string.circle));
        assertNull(lastAdShown());
        assertEquals(TvOnline.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void guideWarnsPastTheLastPageAndClosesBeforeTheStartingOne() {
        GuideLiveTvOnline guide = guidePage(channelList(mainMenu()), R.string.guia6);
        // Page 6 is the last, so next shows a toast instead of turning the page.
        guide.findViewById(R.id.btnnext).performClick();
        idle();
        assertEquals("No More Guidance", ShadowToast.getTextOfLatestToast());
        // The first back keeps page 6 and the guide open; the second back, from the page the guide
        // opened at, closes it.
        guide.onBackPressed();
        assertEquals(guide.getString(R.string.guia6), ((TextView) guide.findViewById(R.id.header)).getText().toString());
        assertFalse(guide.isFinishing());
        guide.onBackPressed();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void exitDialogShowsTheAdMobAdWhenFacebookFailsAndNoneWhenBothFail() {
        Adkey.FB_NATIVE = "";
        SkipActivity skip = skipScreen();
        // Each case builds a new start screen on the same skip screen, because the exit ad is
        // loaded when StartActivity opens.
        startScreen(skip).onBackPressed();
        // The AdMob ad fills the dialog when Facebook's native fails.
        assertEquals("AdMob native ad", ads(ShadowDialog.getLatestDialog().findViewById(R.id.exitad)));
        Adkey.AM_NATIVE = "";
        startScreen(skip).onBackPressed();
        ExitDesignDialog dialog = (ExitDesignDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // With both failing, the dialog still shows but its ad frame stays empty.
        assertEquals("", ads(dialog.findViewById(R.id.exitad)));
    }
}
