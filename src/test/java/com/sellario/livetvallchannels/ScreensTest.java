/*
 * Walks each screen with every ad network filling and asserts what the screen shows, which intent
 * it starts and which full-screen ad appears. Tests that check an ad first call lastAdShown() to
 * discard ads logged while reaching the screen. A screen that moves on through an interstitial is
 * opened only after idle() has delivered the ad's close.
 */
package com.sellario.livetvallchannels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellario.livetvallchannels.AD.Adkey;
import com.sellario.livetvallchannels.AD.Preference;
import com.sellario.livetvallchannels.Activity.GuideLiveTvOnline;
import com.sellario.livetvallchannels.Activity.IntroActivity;
import com.sellario.livetvallchannels.Activity.LiveTvChannels;
import com.sellario.livetvallchannels.Activity.MainActivity;
import com.sellario.livetvallchannels.Activity.SkipActivity;
import com.sellario.livetvallchannels.Activity.StartActivity;
import com.sellario.livetvallchannels.Activity.TvOnline;
import com.sellario.livetvallchannels.Dialog.ExitDesignDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** One test for each screen of the app and what it does, from the start. */
public class ScreensTest extends AppFlow {

    /**
     * Header ids in page order: index page - 1 gives that page's header, e.g. page 3 gives guia3.
     */
    static final int[] GUIDE_HEADERS = {R.string.guia1, R.string.guia2, R.string.guia3, R.string.guia4, R.string.guia5, R.string.guia6};

    @Test
    public void splashShowsTheFirstAdThenOpensIntroOnceAndSkipAfter() {
        launch();
        assertEquals("FacebookAds: interstitial shown", lastAdShown());
        assertEquals(IntroActivity.class.getName(), started().getComponent().getClassName());
        // The first launch stores this marker, and the second launch then goes to SkipActivity
        // instead of the intro.
        assertEquals("LoadingFirstTime", new Preference(RuntimeEnvironment.getApplication()).getfirstclick());
        launch();
        assertEquals(SkipActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void introSwapsToTheSecondImageThenGoesToSkipThroughTheAd() {
        launch();
        IntroActivity intro = open(IntroActivity.class);
        ImageView first = intro.findViewById(R.id.first);
        ImageView next = intro.findViewById(R.id.next);
        next.performClick();
        // The first tap only swaps the images and starts no activity.
        assertEquals(R.drawable.second, shadowOf(first.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.startbtn, shadowOf(next.getDrawable()).getCreatedFromResId());
        assertNull(started());
        lastAdShown();
        next.performClick();
        assertEquals("FacebookAds: interstitial shown", lastAdShown());
        idle();
        open(SkipActivity.class);
    }

    @Test
    public void skipShowsTwelveTilesThatOpenTheStoreAndGoesOnToStart() {
        SkipActivity skip = skipScreen();
        RecyclerView grid = skip.findViewById(R.id.recyclerview);
        // 3 columns over 12 tiles make 4 rows.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(12, grid.getAdapter().getItemCount());
        // getChildAt counts laid-out children, so index 1, the second tile, must be on screen.
        View tile = grid.getChildAt(1);
        assertEquals("Document Scanner", ((TextView) tile.findViewById(R.id.text)).getText().toString());
        tile.findViewById(R.id.image).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.example.document", started().getDataString());
        startScreen(skip);
    }

    @Test
    public void startScreenGiftShowsTheAdAndButtonsSendTheirIntents() {
        StartActivity start = startScreen(skipScreen());
        lastAdShown();
        start.findViewById(R.id.gift).performClick();
        assertEquals("FacebookAds: interstitial shown", lastAdShown());
        idle();
        // The gift's ad leads to no new screen once it closes, unlike the menu's interstitials.
        assertNull(started());
        tap(start, "Rate us");
        // Rate us targets the store app's own scheme, while More apps and Share use web links.
        assertEquals("market://details?id=com.sellario.livetvallchannels", started().getDataString());
        tap(start, "More apps");
        assertEquals("https://play.google.com/store/apps/developer?id=Example+Developer", started().getDataString());
        tap(start, "Share");
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share goes through a chooser whose wrapped intent carries the store page as plain text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.sellario.livetvallchannels",
                send.getStringExtra(Intent.EXTRA_TEXT));
        mainMenu(start);
        // A device with no store app: rating does nothing rather than crash.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tap(start, "Rate us");
    }

    @Test
    public void backOnStartShowsTheExitDialogWithThePreloadedAd() {
        StartActivity start = startScreen(skipScreen());
        start.onBackPressed();
        ExitDesignDialog dialog = (ExitDesignDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        // A non-null animation shows that the fade was enabled before show and started in onStart.
        assertTrue(dialog.findViewById(R.id.exitlayout).getAnimation() != null);
        assertEquals("Facebook native ad", ads(dialog.findViewById(R.id.exitad)));
        // The negative listener dismisses the dialog but leaves StartActivity running.
        dialog.findViewById(R.id.negative).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(start.isFinishing());
    }

    @Test
    public void mainMenuEntriesOpenTheirScreens() {
        MainActivity main = mainMenu();
        channelList(main);
        for (String entry : new String[]{"racer", "escanner", "reporter", "tvfirma", "circle"}) {
            // getIdentifier maps each entry to its string resource, so the tapped text is that
            // entry's label, e.g. racer gives R.string.racer.
            tap(main, main.getString(main.getResources().getIdentifier(entry, "string", main.getPackageName())));
            idle();
            // The tap stores the entry in the static Adkey.name that TvOnline reads.
            assertEquals(entry, Adkey.name);
            open(TvOnline.class);
        }
    }

    @Test
    public void tvOnlineShowsThePageOfItsEntry() {
        MainActivity main = mainMenu();
        tap(main, main.getString(R.string.reporter));
        idle();
        TvOnline tv = open(TvOnline.class);
        assertEquals(tv.getString(R.string.reporter), ((TextView) tv.findViewById(R.id.header)).getText().toString());
        assertEquals(tv.getString(R.string.reporterd), ((TextView) tv.findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void channelListOpensEachGuidePage() {
        LiveTvChannels list = channelList(mainMenu());
        for (int page = 1; page <= 6; page++) {
            // Adkey.textnumber is 1-based, so header i - 1 of the array belongs to page i.
            GuideLiveTvOnline guide = guidePage(list, GUIDE_HEADERS[page - 1]);
            assertEquals(page, Adkey.textnumber);
            assertEquals(list.getString(GUIDE_HEADERS[page - 1]),
                    ((TextView) guide.findViewById(R.id.header)).getText().toString());
        }
    }

    @Test
    public void guidePageAdvancesWhenTheAdClosesAndBackStepsBack() {
        GuideLiveTvOnline guide = guidePage(channelList(mainMenu()), R.string.guia2);
        TextView header = guide.findViewById(R.id.header);
        TextView text = guide.findViewById(R.id.text);
        lastAdShown();
        guide.findViewById(R.id.btnnext).performClick();
        assertEquals("FacebookAds: interstitial shown", lastAdShown());
        // The page turns only when idle() delivers the ad's dismissal, not at the click.
        assertEquals(guide.getString(R.string.guia2), header.getText().toString());
        idle();
        assertEquals(guide.getString(R.string.guia3), header.getText().toString());
        assertEquals(guide.getString(R.string.guia3d), text.getText().toString());
        // Back steps one page, to 2; the next back, from the page the guide opened at, finishes
        // it.
        guide.onBackPressed();
        assertEquals(guide.getString(R.string.guia2), header.getText().toString());
        assertFalse(guide.isFinishing());
        guide.onBackPressed();
        assertTrue(guide.isFinishing());
    }

    @Test
    public void screensShowBannerAndNativeAdsInPlaceOfTheImage() {
        StartActivity start = startScreen(skipScreen());
        // Start shows the full Facebook native ad, while main shows the native banner.
        assertEquals("Facebook banner ad", ads(start.findViewById(R.id.bannerad)));
        assertEquals("Facebook native ad", ads(start.findViewById(R.id.nativead)));
        assertFalse(imageShows(start));
        MainActivity main = mainMenu(start);
        assertEquals("Facebook banner ad", ads(main.findViewById(R.id.bannerad)));
        assertEquals("Facebook native banner ad", ads(main.findViewById(R.id.nativead)));
        assertFalse(imageShows(main));
    }

    @Test
    public void interstitialShowsAndMovesOnWhenItCloses() {
        MainActivity main = mainMenu();
        lastAdShown();
        tap(main, "Live TV channels");
        assertEquals("FacebookAds: interstitial shown", lastAdShown());
        // No intent is sent while the ad is up; once it closes the list opens and main stays
        // behind.
        assertNull(started());
        idle();
        open(LiveTvChannels.class);
        assertFalse(main.isFinishing());
    }

    @Test
    public void backClosesScreensWithTheBackAdOnEveryOtherExit() {
        MainActivity main = mainMenu();
        LiveTvChannels list = channelList(main);
        lastAdShown();
        list.onBackPressed();
        assertTrue(list.isFinishing());
        // counter starts false, so leaving the list gives no ad and leaving main shows the
        // StartApp back ad.
        assertNull(lastAdShown());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        assertEquals("StartApp: back ad shown", lastAdShown());
    }
}
