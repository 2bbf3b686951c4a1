/*
 * The base for the Robolectric tests: it resets the ad keys and the back-ad flag before each test
 * and offers helpers that walk from Splash through Intro, Skip, Start, Main and the channel list
 * to a guide page. Each step acts on the current screen and then drains the main looper so that
 * posted ad callbacks run. open() then builds the next activity from the intent the app just
 * started. Ads on a screen are read from the TextView labels the ad stubs add, and full-screen ads
 * from log messages ending in " shown".
 */
package com.sellario.livetvallchannels;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.sellario.livetvallchannels.AD.Adkey;
import com.sellario.livetvallchannels.Activity.GuideLiveTvOnline;
import com.sellario.livetvallchannels.Activity.IntroActivity;
import com.sellario.livetvallchannels.Activity.LiveTvChannels;
import com.sellario.livetvallchannels.Activity.MainActivity;
import com.sellario.livetvallchannels.Activity.SkipActivity;
import com.sellario.livetvallchannels.Activity.Splash;
import com.sellario.livetvallchannels.Activity.StartActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;

/** Drives the app the way a person does, from Splash on, through its screens and the ad stand-ins. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppFlow {

    /**
     * Adkey fields are static and outlive a test, so they are reset before each one; tests then
     * overwrite a key to make that network fail.
     */
    @Before
    public void everyNetworkFills() {
        Adkey.FB_BANNER = Adkey.FB_NATIVE = Adkey.FB_NATIVEBANNER = Adkey.FB_INTERTITIAL = "placement";
        Adkey.AM_BANNER = Adkey.AM_NATIVE = Adkey.AM_INTERTITIAL = "unit";
        Adkey.STARTAPP = "app";
        Adkey.counter = false;
    }

    static void idle() {
        // Runs only tasks already due, without moving the clock, so delayed work stays queued.
        shadowOf(getMainLooper()).idle();
    }

    /** Starts the app at its launcher activity and lets the splash's 10 seconds pass. */
    static Splash launch() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        return splash;
    }

    static Intent started() {
        // getNextStartedActivity removes the intent it returns, so each one is read once, and it
        // gives null when none is pending.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the screen that the app started last, as Android would, after checking it is this one. */
    static <T extends Activity> T open(Class<T> screen) {
        Intent intent = started();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup() runs create through resume and visible, so the screen makes its ad requests here
        // and idle() delivers their callbacks.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** Clicks the button that says this, reaching its android:onClick method. */
    static void tap(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        // findViewsWithText matches case-insensitively by containment, so the exact equals below
        // picks the button with precisely this text.
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : views) {
            if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /** The labels of the ads in a layout, e.g. "Facebook banner ad", or "" when it holds none. */
    static String ads(View layout) {
        StringBuilder labels = new StringBuilder();
        // The layout must be a ViewGroup or this cast throws.
        ViewGroup group = (ViewGroup) layout;
        // Only direct children are read, and several labels concatenate, e.g. two banners give
        // "Facebook banner adFacebook banner ad".
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof TextView) {
                labels.append(((TextView) group.getChildAt(i)).getText());
            }
        }
        return labels.toString();
    }

    /** Whether the placeholder image stands where the native ad goes (an AdMob ad clears it away). */
    static boolean imageShows(Activity activity) {
        View image = activity.findViewById(R.id.banner);
        // A screen without R.id.banner counts as not showing the image.
        return image != null && image.getVisibility() == View.VISIBLE;
    }

    /** The last full-screen ad shown since the last call, e.g. "AdMob: interstitial shown", or null. */
    static String lastAdShown() {
        String last = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // The last match wins, e.g. "interstitial shown" followed by "back ad shown" reports
            // the back ad.
            if (item.msg.endsWith(" shown")) {
                last = item.tag + ": " + item.msg;
            }
        }
        // Clearing the log makes each call report only what was shown since the previous one;
        // tests call it and drop the result to discard earlier ads.
        ShadowLog.clear();
        return last;
    }

    static SkipActivity skipScreen() {
        launch();
        View next = open(IntroActivity.class).findViewById(R.id.next);
        // The first click swaps the intro image, and the second goes on through the interstitial.
        next.performClick();
        next.performClick();
        idle();
        return open(SkipActivity.class);
    }

    static StartActivity startScreen(SkipActivity skip) {
        skip.findViewById(R.id.SkipActivity).performClick();
        idle();
        return open(StartActivity.class);
    }

    static MainActivity mainMenu() {
        return mainMenu(startScreen(skipScreen()));
    }

    static MainActivity mainMenu(StartActivity start) {
        tap(start, "Start");
        // idle() delivers the interstitial's posted displayed and dismissed callbacks, and the
        // dismissal starts the next screen.
        idle();
        return open(MainActivity.class);
    }

    static LiveTvChannels channelList(MainActivity main) {
        tap(main, "Live TV channels");
        idle();
        return open(LiveTvChannels.class);
    }

    static GuideLiveTvOnline guidePage(LiveTvChannels list, int header) {
        tap(list, list.getString(header));
        idle();
        return open(GuideLiveTvOnline.class);
    }
}
