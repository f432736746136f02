/*
 * Drives the app's screens under Robolectric: the splash opening WelcomePage, the read button
 * opening the categories, a category tap leading through its message list into the pager, and the
 * pager's page contents. Each step checks the intent the previous screen started using
 * nextStarted, and often builds the next activity from that intent, so the screens are tested as a
 * chain without a device.
 */
package com.talrador.lateststatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * getNextStartedActivity removes the intent it returns, so successive calls check successive
     * launches; if nothing was started, next is null and the test fails here.
     */
    private static Intent nextStarted(Activity activity, Class<?> expected) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void splashOpensWelcomePageAndFinishes() throws Exception {
        KSVSplash splash = Robolectric.buildActivity(KSVSplash.class).setup().get();
        // Polls up to 100 times at 100 ms intervals (about 10 s), running due main-looper tasks
        // until the splash has started something.
        for (int i = 0; i < 100 && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        nextStarted(splash, WelcomePage.class);
        assertTrue(splash.isFinishing());

        // A splash destroyed right away must start nothing, even after 3.5 s of idling.
        KSVSplash left = Robolectric.buildActivity(KSVSplash.class).setup().destroy().get();
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(left).peekNextStartedActivity());
    }

    @Test
    public void readOpensCategoriesWithOrWithoutInterstitial() {
        WelcomePage page = Robolectric.buildActivity(WelcomePage.class).setup().get();
        // This first click happens with the ad loaded, and the ad must be loaded again afterwards.
        page.btnRead.performClick();
        nextStarted(page, MainCategoryPage.class);
        assertTrue(page.mInterstitialAd.isLoaded());
        // A fresh InterstitialAd has not loaded, so the second click covers the path without a
        // ready ad.
        page.mInterstitialAd = new InterstitialAd(page);
        page.btnRead.performClick();
        nextStarted(page, MainCategoryPage.class);
    }

    @Test
    public void tappedCategoryListsItsMessagesAndTappedRowOpensPagerThere() {
        MainCategoryPage categories = Robolectric.buildActivity(MainCategoryPage.class).setup().get();
        ListView list = categories.listCategory;
        // Clicking row 1 sends category index 1, and the test expects that category's messages to
        // be the motivation array.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent open = nextStarted(categories, MessageListPage.class);

        MessageListPage messages = Robolectric.buildActivity(MessageListPage.class, open).setup().get();
        String[] expected = messages.getResources().getStringArray(R.array.motivation);
        list = messages.findViewById(R.id.list);
        // getChildCount counts only laid-out rows, so this check holds only while every message
        // row fits on screen.
        assertEquals(expected.length, list.getChildCount());
        for (int k = 0; k < expected.length; k++) {
            assertEquals(expected[k], text(list.getChildAt(k), R.id.txttitlemessage));
        }
        list.getChildAt(1).performClick();
        Intent pager = nextStarted(messages, MessageDetailPage.class);
        assertEquals(Arrays.asList(expected), pager.getStringArrayListExtra(MessageDetailPage.EXTRA_MESSAGES));
        // The click on row 1 must open the pager at index 1.
        assertEquals(1, pager.getIntExtra(MessageDetailPage.EXTRA_POSITION, -1));
    }

    @Test
    public void pagerShowsOpenedMessageWithIndicatorAndPagesOn() {
        ArrayList<String> messages = new ArrayList<String>(Arrays.asList("one", "two", "three"));
        Intent open = new Intent().putStringArrayListExtra(MessageDetailPage.EXTRA_MESSAGES, messages)
                .putExtra(MessageDetailPage.EXTRA_POSITION, 1);
        MessageDetailPage page = Robolectric.buildActivity(MessageDetailPage.class, open).setup().get();
        assertEquals("two", page.adapter.getSelectedContent(1));
        // The loop starts at k = 1, the opened page, then checks page 3 after one move; the
        // indicator reads k + 1 over the total, so the first check expects 2/3.
        for (int k = 1; k < 3; k++) {
            // Pages sit one pager width apart, so the page shown is the one at the scroll offset.
            View shown = null;
            for (int i = 0; i < page.pager.getChildCount(); i++) {
                if (page.pager.getChildAt(i).getLeft() == page.pager.getScrollX()) {
                    shown = page.pager.getChildAt(i);
                }
            }
            assertEquals(messages.get(k), text(shown, R.id.txtstatus));
            assertEquals((k + 1) + "/3", text(shown, R.id.txtindicator));
            // Passing false jumps without animation, and idling then runs the layout that moves
            // the scroll offset.
            page.pager.setCurrentItem(k + 1, false);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
