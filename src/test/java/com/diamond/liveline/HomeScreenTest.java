/*
 * Drives MultiHomeActivity under Robolectric while the TestSupport backend rule supplies the
 * replies. start builds the activity and returns the home pager's TabPagerAdapter, through which
 * each test reaches its fragment by index: 0 for live, 1 for upcoming and 2 for all results.
 * clickTab switches tabs, and tapRow and pull send synthetic MotionEvents, then idle the main
 * looper so posted work runs. Network state is switched through the shadow ConnectivityManager,
 * and footer settings live in the app's shared preferences from DiamondCricket. The controller and
 * home fields are shared state set by start and released in tearDown.
 */
package com.diamond.liveline;

import static android.os.Looper.getMainLooper;
import static com.diamond.liveline.TestSupport.texts;
import static com.diamond.liveline.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.diamond.liveline.activities.MatchActivity;
import com.diamond.liveline.activities.MultiHomeActivity;
import com.diamond.liveline.utility.DiamondCricket;
import com.google.android.material.tabs.TabLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.fragments.MatchListFragment;
import app.fragments.MatchResultFragment;
import app.fragments.UpcomingMatchesFragment;
import app.pager.TabPagerAdapter;

/**
 * The home screen: live cards and footer, recent results, upcoming matches, all results a page at
 * a time, the footer at start; each tap's extras for MatchActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * The live replies are expected to save this address as footerURL.
     */
    private static final String FOOTER_URL = "http://127.0.0.1:18089/images/footer.png";
    private static final String REDIRECT = "http://example.com/";

    /**
     * Each test runs inside the backend rule from TestSupport, whose replies the asserts below
     * expect.
     */
    @Rule
    public final TestRule backend = TestSupport.backend();

    /**
     * Set by start; tearDown ends the activity only when a test started one.
     */
    private ActivityController<MultiHomeActivity> controller;
    private MultiHomeActivity home;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void livePagerPollsCardsShowsFooterOnThirdPollAndOpensTaps() throws Exception {
        MatchListFragment live = (MatchListFragment) start().getFragment(0);
        Thread.sleep(3500); // a busy main thread: the replies to the first four polls wait for it
        ViewPager pager = live.viewPager;
        // The pager holds one child view per live card.
        waitUntil("two live cards", () -> pager.getChildCount() == 2);
        View card = cardTitled(pager, "India vs Australia, 1st T20I");
        // texts lists the card's strings in view order; index 0 is the title, which cardTitled
        // matches on.
        assertEquals(Arrays.asList("India vs Australia, 1st T20I", "India", "182/6", "20.0", "Australia", "96/3",
                "11.2", "AUS need 87 runs from 52 balls", "Toby Marsh 34(22), Ethan Ward 12(9)",
                "R. Kulkarni 2.2-0-18-1", "1 4 0 W 2 1", "55", "128", "130"), texts(card));
        assertEquals(2, ((TabLayout) live.rootView.findViewById(R.id.tabLayout)).getTabCount());
        // A placeholder of 0 means any drawable counts as loaded.
        waitUntil("team banners", () -> loaded(card, R.id.imgTeamA, 0) && loaded(card, R.id.imgTeamB, 0));
        // By now the live replies have saved the footer switch, the image address and the
        // redirect.
        assertEquals(Arrays.asList("1", FOOTER_URL, REDIRECT),
                Arrays.asList(prefs("footer"), prefs("footerURL"), prefs("footerRedirect")));
        // Showing the footer must also hide adView, which assertFooterShown checks.
        waitUntil("the footer for the third poll", () -> MultiHomeActivity.adFooter.getVisibility() == View.VISIBLE);
        assertFooterShown(true);
        waitUntil("the footer image", () -> loaded(home.getWindow().getDecorView(), R.id.adFooter, 0));
        // A tap on the footer must start an ACTION_VIEW intent for the saved redirect.
        MultiHomeActivity.adFooter.performClick();
        Intent redirect = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, redirect.getAction());
        assertEquals(REDIRECT, redirect.getDataString());

        // A live card's tap must carry MatchType Live with the id, format, title and both teams.
        cardTitled(pager, "England vs New Zealand, 2nd Test").performClick();
        assertOpens("Live", "102", "Test", "England vs New Zealand, 2nd Test", "England", "New Zealand");

        // Pausing must clear the scheduler and stop polling: pollCount must not move over 1.5 s,
        // and resuming must raise it again.
        controller.pause();
        assertNull(live.scheduler);
        int polls = live.pollCount;
        Thread.sleep(1500);
        assertEquals(polls, live.pollCount);
        controller.resume();
        waitUntil("polling again", () -> live.pollCount > polls);
    }

    @Test
    public void recentResultsShowFirstTenAndTapOpensResult() {
        MatchListFragment live = (MatchListFragment) start().getFragment(0);
        RecyclerView list = live.recyclerView;
        // The adapter exists only once the reply has arrived, so it is null-checked before
        // counting.
        waitUntil("ten recent results", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        List<Integer> ids = new ArrayList<>();
        live.resultMatches.forEach(m -> ids.add(m.getMatchId()));
        // The recent list keeps the backend's order, ids 301 to 310.
        assertEquals(Arrays.asList(301, 302, 303, 304, 305, 306, 307, 308, 309, 310), ids);
        // Position 1 is the second result, id 302, which the intent extras below must match.
        tapRow(list, 1);
        assertEquals(Arrays.asList("India vs West Indies, 3rd T20I", "India", "West Indies", "India won by 22 runs",
                "Eden Gardens, Kolkata", "2026-12-08 19:00"), texts(list.findViewHolderForAdapterPosition(1).itemView));
        assertOpens("Result", "302", "T20", "India vs West Indies, 3rd T20I", "India", "West Indies");
    }

    @Test
    public void upcomingListsMatchesAndPullReloads() {
        TabPagerAdapter tabs = start();
        // Tab 1 is upcoming, the same index getFragment takes.
        clickTab(1);
        UpcomingMatchesFragment upcoming = (UpcomingMatchesFragment) tabs.getFragment(1);
        waitUntil("two upcoming matches", () -> upcoming.recyclerView.getChildCount() == 2);
        View row = upcoming.recyclerView.getChildAt(0);
        assertEquals(Arrays.asList("India vs Australia, 2nd T20I", "India", "Australia",
                "M. Chinnaswamy Stadium, Bengaluru", "2026-12-19 19:00"), texts(row));
        // The launcher icon is the placeholder, so loaded holds only once a different image
        // replaces it.
        waitUntil("team logos", () -> loaded(row, R.id.leftSideTeamImg, R.mipmap.ic_launcher)
                && loaded(row, R.id.rightSideTeamImg, R.mipmap.ic_launcher));
        // The pull must swap in a new adapter instance, and the refresh must end, before the
        // reload counts as done.
        Object shown = upcoming.adapter;
        pull(upcoming.refreshLayout, 1);
        waitUntil("a reload", () -> upcoming.adapter != shown && !upcoming.refreshLayout.isRefreshing());
    }

    @Test
    public void allResultsPullUpLoadsNextTenWithoutRepeats() {
        TabPagerAdapter tabs = start();
        clickTab(2);
        MatchResultFragment results = (MatchResultFragment) tabs.getFragment(2);
        waitUntil("first page", () -> results.matches.size() == 10);
        tapRow(results.recyclerView, 1);
        assertOpens("Result", "302", "T20", "India vs West Indies, 3rd T20I", "India", "West Indies");

        // A pull up from the bottom asks for the next page.
        pullUpAtBottom(results);
        waitUntil("second page", () -> results.matches.size() > 10);
        // After one pull up, startIndex is 11 and pageSize 20; with 13 results on the backend, the
        // second page adds 3 to the first 10.
        assertEquals(11, results.startIndex);
        assertEquals(20, results.pageSize);
        HashSet<Integer> ids = new HashSet<>();
        results.matches.forEach(m -> ids.add(m.getMatchId()));
        // 13 distinct ids against 13 rows shows that no result appears twice.
        assertEquals(13, ids.size());
        assertEquals(13, results.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void allResultsPullUpWhileOfflineAsksForTheSamePageAgain() {
        TabPagerAdapter tabs = start();
        clickTab(2);
        MatchResultFragment results = (MatchResultFragment) tabs.getFragment(2);
        waitUntil("first page", () -> results.matches.size() == 10);
        // An offline pull up must not move the page on, so the next online pull still starts at
        // result 11, id 311.
        NetworkInfo online = goOffline();
        pullUpAtBottom(results);
        network().setActiveNetworkInfo(online);
        pullUpAtBottom(results);
        waitUntil("results 11 to 13", () -> results.matches.size() == 13);
        // Index 10 is the eleventh item, the first of the second page.
        assertEquals(Integer.valueOf(311), results.matches.get(10).getMatchId());
    }

    @Test
    public void resultsListsOpenAtTheirNewestResult() {
        TabPagerAdapter tabs = start();
        RecyclerView recent = ((MatchListFragment) tabs.getFragment(0)).recyclerView;
        waitUntil("recent results", () -> recent.getAdapter() != null && recent.getAdapter().getItemCount() == 10);
        // Row 0 holds the newest result, so neither list may be left scrolled past it.
        assertEquals(0, firstShownRow(recent));
        clickTab(2);
        MatchResultFragment results = (MatchResultFragment) tabs.getFragment(2);
        waitUntil("first page", () -> results.matches.size() == 10);
        assertEquals(0, firstShownRow(results.recyclerView));
    }

    @Test
    public void upcomingPullsEndWhenOfflineFailingEmptyOrRefused() {
        TabPagerAdapter tabs = start();
        clickTab(1);
        UpcomingMatchesFragment upcoming = (UpcomingMatchesFragment) tabs.getFragment(1);
        waitUntil("the list", () -> upcoming.adapter != null);
        Object shown = upcoming.adapter;
        NetworkInfo online = goOffline();
        pull(upcoming.refreshLayout, 1);
        // An offline pull must end at once with the no-internet toast and keep the old adapter.
        assertEquals(home.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertSame(shown, upcoming.adapter);
        assertFalse(upcoming.refreshLayout.isRefreshing());

        network().setActiveNetworkInfo(online);
        // NotAList's reply is not a list, which must end its refresh with the weak-connection
        // toast; commitNow runs its lifecycle at once, with no container needed.
        UpcomingMatchesFragment failing = new NotAList();
        home.getSupportFragmentManager().beginTransaction().add(failing, "failing").commitNow();
        waitUntil("the failure toast", () -> home.getString(R.string.inter_conn_weak).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(failing.refreshLayout.isRefreshing());

        // A reply with no matches keeps the list; a refusal says so; both end the pull.
        TestSupport.answerAll(200, "{\"success\":true,\"msg\":\"\",\"data\":[]}");
        pull(upcoming.refreshLayout, 1);
        waitUntil("the empty reply", () -> !upcoming.refreshLayout.isRefreshing());
        assertSame(shown, upcoming.adapter);
        // A reply with success false must show the api_error toast.
        TestSupport.answerAll(200, "{\"success\":false,\"msg\":\"\"}");
        pull(upcoming.refreshLayout, 1);
        waitUntil("the refusal", () -> !upcoming.refreshLayout.isRefreshing());
        assertEquals(home.getString(R.string.api_error), ShadowToast.getTextOfLatestToast());
    }

    /** Upcoming matches asked of an address that answers with an image, not the list. */
    public static class NotAList extends UpcomingMatchesFragment {
        @Override
        public String baseURL() {
            return "http://127.0.0.1:18089/images/";
        }
    }

    @Test
    public void footerFollowsTheSavedSetting() {
        // With footer set to 0 and no network, the ad view must show at start.
        save("footer", "0");
        goOffline(); // no live replies to change the setting
        MatchListFragment live = (MatchListFragment) start().getFragment(0);
        assertFooterShown(false);
        // Setting 1 or an empty string shows the footer image, and 0 shows the ad view, so an
        // empty value counts as on.
        String[] settings = {"1", "", "0"};
        boolean[] image = {true, true, false};
        for (int i = 0; i < settings.length; i++) {
            save("footer", settings[i]);
            // showFooter rereads the preference; idling runs any view change it posted.
            live.showFooter();
            shadowOf(getMainLooper()).idle();
            assertFooterShown(image[i]);
        }
    }

    @Test
    public void savePrefWritesOnlyWhatChanged() {
        MatchListFragment fragment = new MatchListFragment();
        SharedPreferences real = DiamondCricket.getInstance().getPreferences();
        // A one-element array lets the lambda count calls to edit.
        int[] edits = {0};
        // The proxy passes every call on to the real preferences and counts the calls to edit.
        fragment.prefs = (SharedPreferences) Proxy.newProxyInstance(SharedPreferences.class.getClassLoader(),
                new Class<?>[]{SharedPreferences.class}, (proxy, method, args) -> {
                    edits[0] += method.getName().equals("edit") ? 1 : 0;
                    return method.invoke(real, args);
                });
        // The five values change the stored one three times, at the first 1, the first 0 and the
        // last 1, so edit must run only then.
        for (String value : new String[]{"1", "1", "0", "0", "1"}) {
            MatchListFragment.savePref(fragment, "footer", value);
        }
        assertEquals(3, edits[0]);
        assertEquals("1", real.getString("footer", ""));
        // With prefs null, savePref must write nothing, so the stored value stays 1.
        fragment.prefs = null;
        MatchListFragment.savePref(fragment, "footer", "0");
        assertEquals("1", real.getString("footer", ""));
    }

    @Test
    public void savedFooterAtStartShowsImageAndTapOpensRedirect() {
        // Settings saved before start must take effect during setup, since the asserts follow
        // start with no wait.
        save("footer", "1");
        save("footerURL", FOOTER_URL);
        save("footerRedirect", REDIRECT);
        start();
        assertFooterShown(true);
        MultiHomeActivity.adFooter.performClick();
        assertEquals(REDIRECT, shadowOf(home).getNextStartedActivity().getDataString());
    }

    private TabPagerAdapter start() {
        // setup drives the activity through create, start and resume, so fragments exist on
        // return.
        controller = Robolectric.buildActivity(MultiHomeActivity.class).setup();
        home = controller.get();
        return (TabPagerAdapter) ((ViewPager) home.findViewById(R.id.homePager)).getAdapter();
    }

    private void clickTab(int index) {
        TabLayout tabs = home.findViewById(R.id.homeTabs);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(index).performClick();
        // Idling runs the fragment switch that the click posted.
        shadowOf(getMainLooper()).idle();
    }

    private void assertOpens(String... extras) {
        // getNextStartedActivity consumes the intent, so each tap's intent is checked once.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MatchActivity.class.getName(), intent.getComponent().getClassName());
        List<String> got = Arrays.asList(intent.getStringExtra("MatchType"), intent.getStringExtra("MatchId"),
                intent.getStringExtra("MatchT"), intent.getStringExtra("Match"), intent.getStringExtra("TeamA"),
                intent.getStringExtra("TeamB"));
        assertEquals(Arrays.asList(extras), got);
    }

    private static void assertFooterShown(boolean image) {
        // The footer image and adView are exclusive: one is VISIBLE and the other GONE.
        assertEquals(image ? View.VISIBLE : View.GONE, MultiHomeActivity.adFooter.getVisibility());
        assertEquals(image ? View.GONE : View.VISIBLE, MultiHomeActivity.adView.getVisibility());
    }

    private static View cardTitled(ViewPager pager, String title) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Cards are matched on their first text, the title, rather than on child position.
            if (texts(pager.getChildAt(i)).get(0).equals(title)) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no card " + title);
    }

    /** Whether the image view shows a picture other than its placeholder (0: none). */
    private boolean loaded(View parent, int id, int placeholder) {
        // Drawables loaded from the same resource share a constant state, which tells the
        // placeholder apart from a loaded image.
        Drawable shown = ((ImageView) parent.findViewById(id)).getDrawable();
        return shown != null && (placeholder == 0
                || shown.getConstantState() != home.getDrawable(placeholder).getConstantState());
    }

    private static void tapRow(RecyclerView list, int position) {
        // The scroll comes first so that the row is laid out and has a view holder.
        list.scrollToPosition(position);
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // getX and getY are relative to the list, so this is the row's centre in the list's own
        // coordinates.
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down followed 50 ms later by an up at the same point reads as a tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static int firstShownRow(RecyclerView list) {
        // Idling lets any pending scroll settle before the position is read.
        shadowOf(getMainLooper()).idle();
        return ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition();
    }

    private void pullUpAtBottom(MatchResultFragment results) {
        // Scrolling to the last item puts the list at its bottom, where a pull up can begin.
        results.recyclerView.scrollToPosition(results.matches.size() - 1);
        shadowOf(getMainLooper()).idle();
        pull(results.swipeRefresh, -1);
    }

    /**
     * A finger drag down (direction 1) from the top or up (-1) from the bottom of the layout, which
     * starts its refresh; the spinner's view animation, which would then call the layout's listener,
     * doesn't run under this graphics mode, so the listener is called as it would.
     */
    private static void pull(ViewGroup layout, int direction) {
        float x = layout.getWidth() / 2f;
        // The drag starts 5 px inside the edge it leaves from.
        float y = direction > 0 ? 5 : layout.getHeight() - 5;
        long now = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 40 px drag 400 px, for example from y = 5 to 405 when pulling down.
        for (int i = 1; i <= 10; i++) {
            y += direction * 40;
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 20, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 250, MotionEvent.ACTION_UP, x, y, 0));
        // The drag alone must have put the layout into its refreshing state.
        assertTrue((Boolean) ReflectionHelpers.callInstanceMethod(layout, "isRefreshing"));
        // Both layout classes keep their listener in mListener; its type decides which onRefresh
        // to call.
        Object listener = ReflectionHelpers.getField(layout, "mListener");
        if (listener instanceof SwipeRefreshLayout.OnRefreshListener) {
            ((SwipeRefreshLayout.OnRefreshListener) listener).onRefresh();
        } else {
            ((SwipyRefreshLayout.OnRefreshListener) listener).onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        }
        // Idling runs the work the listener posted.
        shadowOf(getMainLooper()).idle();
    }

    private static ShadowConnectivityManager network() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class));
    }

    /** Returns the network that was active. */
    private static NetworkInfo goOffline() {
        // The active network is kept so the caller can restore it; a null active network reads as
        // offline.
        NetworkInfo online = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)
                .getActiveNetworkInfo();
        network().setActiveNetworkInfo(null);
        return online;
    }

    private static void save(String key, String value) {
        // commit writes at once, so the value is there for the next read.
        DiamondCricket.getInstance().getPreferences().edit().putString(key, value).commit();
    }

    private static String prefs(String key) {
        // A missing key reads as an empty string.
        return DiamondCricket.getInstance().getPreferences().getString(key, "");
    }
}
