/*
 * Opens MatchActivity under Robolectric with the six extras that open() writes, selects its tabs
 * by index (0 live rates, 1 odds, 2 stats, 3 playing XI, 4 calculator) and asserts what each
 * fragment shows from the backend replies. Replies only land while waitUntil idles the paused main
 * looper, so every check on loaded data waits first. shown() reads whatever fragment sits in
 * main_container, and show() selects a tab and waits for that fragment's view. open() closes any
 * earlier controller, so one test may reopen the screen with other extras. tearDown closes the
 * last one.
 */
package com.diamond.liveline;

import static com.diamond.liveline.TestSupport.texts;
import static com.diamond.liveline.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.diamond.liveline.activities.MatchActivity;
import com.diamond.liveline.utility.DiamondCricket;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import app.fragments.MatchFragment;
import app.fragments.MatchStatsFragment;
import app.fragments.PlayingXiFragment;
import app.fragments.TestPlayingXiFragment;
import app.fragments.LiveRatesFragment;
import app.fragments.SessionFragment;
import app.fragments.TabsFragment;
import app.fragments.FirstInningsOddsFragment;
import app.fragments.TeamAPlayersFragment;
import app.fragments.TeamBPlayersFragment;
import app.fragments.SecondInningsOddsFragment;
import app.match.adapters.OddsAdapter;
import app.match.adapters.PlayerAdapter;
import app.match.adapters.TabsPagerAdapter;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The match screen: MatchActivity opened with the extras a tapped match gives, its Live, Odds,
 * Stats and Playing XI tabs against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchScreenTest {

    /**
     * Values follow open()'s key order: MatchId, MatchType, MatchT, Match, TeamA, TeamB.
     */
    private static final String[] IND_AUS = {"101", "Live", "T20", "India vs Australia, 1st T20I", "India", "Australia"};
    /**
     * Match 301 backs the odds and playing XI checks; its non-Test format makes tab 3 a
     * PlayingXiFragment.
     */
    private static final String[] SA_AUS = {"301", "Result", "ODI", "South Africa vs Australia, 3rd ODI", "South Africa", "Australia"};
    /**
     * The "Test" format makes tab 3 a TestPlayingXiFragment instead.
     */
    private static final String[] ENG_NZ = {"102", "Live", "Test", "England vs New Zealand, 2nd Test", "England", "New Zealand"};

    /**
     * Toast expected when the server answers but refuses the request, as for ids 999 and 304.
     */
    private static final String API_ERROR = "Something went wrong. Please try again.";
    /**
     * Toast expected once failConnections routes requests to a proxy that refuses them.
     */
    private static final String WEAK = "Your internet connection is weak. Please try again.";

    /**
     * Per TestSupport, the server is started before each test, and the proxy selector and Glide
     * are put back after tearDown, so failConnections and answerAll do not leak into later tests.
     */
    @Rule
    public final TestRule backend = TestSupport.backend();

    /**
     * Null whenever no screen is open; close() depends on that to make repeat calls harmless.
     */
    private ActivityController<MatchActivity> controller;
    private MatchActivity activity;

    @After
    public void tearDown() {
        close();
    }

    @Test
    public void matchScreenKeepsTheTappedMatchAndExits() {
        LiveRatesFragment live = open(IND_AUS);
        // The extras land in static fields of MatchActivity that outlive the activity. They are
        // compared as one list so a failure shows all five. The "Match" extra goes to the title
        // view instead.
        assertEquals(Arrays.asList("101", "Live", "T20", "India", "Australia"), Arrays.asList(MatchActivity.matchId,
                MatchActivity.matchType, MatchActivity.matchFormat, MatchActivity.teamA, MatchActivity.teamB));
        assertEquals("India vs Australia, 1st T20I", ((TextView) activity.findViewById(R.id.matchTitle)).getText().toString());
        // rates is already set here because open() waited for the live reply to finish.
        assertEquals("India", live.rates.getFav());
        activity.findViewById(R.id.btnExit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void liveTabShowsRatesRefreshesAndKeepsTheNestedGesture() throws Exception {
        LiveRatesFragment live = open(IND_AUS);
        // texts() walks visible, non-empty TextViews depth-first, so these indexes follow the
        // layout's order.
        List<String> shown = texts(live.getView().findViewById(R.id.ratesLayout));
        assertEquals(Arrays.asList("India", "55", "57", "15", "128", "130", "170", "173"), shown.subList(0, 8));
        // The actual text doubles as the failure message; only its prefix is checked.
        assertTrue(shown.get(9), shown.get(9).startsWith("Australia need 87 runs from 52 balls"));

        // Clearing the favourite first means the wait below passes only once the refresh reply has
        // rewritten it, not on the old text.
        live.fav.setText("");
        TestSupport.pull(live.swipeRefreshLayout);
        waitUntil("rates again", () -> live.fav.getText().toString().equals("India"));
        // The refresh listener must turn the spinner off again after its reply.
        assertFalse(live.swipeRefreshLayout.isRefreshing());

        ViewGroup parent = (ViewGroup) live.nestedView.getParent();
        // A down event at (1, 1) on the nested view must ask its parent not to intercept, so the
        // inner view keeps the gesture.
        live.nestedView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertTrue(shadowOf(parent).getDisallowInterceptTouchEvent());
        // The parent receiving a down event itself is expected to leave the flag false again.
        parent.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(shadowOf(parent).getDisallowInterceptTouchEvent());
    }

    @Test
    public void checkedBoxFillsTheCalculatorFormsUncheckedLeavesThemEmpty() {
        // commit() writes synchronously, so the number is stored before the screen starts.
        DiamondCricket.getInstance().getPreferences().edit().putString("phone", "9876543210").commit();
        LiveRatesFragment live = open(IND_AUS);
        // One click checks the box. calculatorFields then switches to tab 4, whose fields are
        // expected to hold the live figures: 15, 128 and 130 in the session form, and 55 and 57 in
        // the match form.
        live.toggleBox.performClick();
        assertEquals(Arrays.asList("15", "128", "130", "55", "57"), calculatorFields());

        // Returning to tab 0 gives a new LiveRatesFragment, whose rates must arrive before its box
        // works.
        LiveRatesFragment again = show(0);
        waitUntil("rates", () -> again.rates != null);
        // Two clicks check and then uncheck the box, and all five fields end empty.
        again.toggleBox.performClick();
        again.toggleBox.performClick();
        assertEquals(Arrays.asList("", "", "", "", ""), calculatorFields());
    }

    @Test
    public void oddsTabSplitsTheHistoryByInnings() throws Exception {
        open(SA_AUS);
        TabsFragment odds = show(1);
        // The odds pager holds the first-innings page at 0 and the second-innings page at 1.
        FirstInningsOddsFragment first = (FirstInningsOddsFragment) odds.pagerAdapter.getFragment(0);
        SecondInningsOddsFragment second = (SecondInningsOddsFragment) odds.pagerAdapter.getFragment(1);
        // Each adapter stays null until its reply, so both are awaited together.
        waitUntil("odds", () -> first.teamAdapter != null && second.teamAdapter != null);
        // The time cell keeps its leading space because texts() does not trim.
        assertEquals(Arrays.asList("Australia", "58/1", "10.0", "48", "50", "260", "263", " 13:45"), row(first.teamRecycler, 0));
        assertEquals(Arrays.asList(4, 3), Arrays.asList(first.teamAdapter.getItemCount(), second.teamAdapter.getItemCount()));
        assertEquals(Arrays.asList("South Africa", "62/0"), row(second.teamRecycler, 0).subList(0, 2));

        // Selecting a tab must move the pager to the same page.
        odds.tabLayout.getTabAt(1).select();
        assertEquals(1, odds.viewPager.getCurrentItem());

        // A refresh installs a new adapter, so an identity check detects the reply. A count still
        // at 4 shows the refresh replaces the rows rather than adding to them.
        OddsAdapter before = first.teamAdapter;
        TestSupport.pull(odds.swipeRefreshLayout);
        waitUntil("odds again", () -> first.teamAdapter != before);
        assertEquals(4, first.teamAdapter.getItemCount());
    }

    @Test
    public void statsTabShowsOneWebTabANamedStat() {
        open(IND_AUS);
        MatchStatsFragment stats = show(2);
        // The pager adapter is set only after the reply; the latest dialog must be dismissed by
        // then.
        waitUntil("stats", () -> stats.viewPager.getAdapter() != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("India vs Australia, 1st T20I", stats.matchDetail.getText().toString());
        assertEquals(Arrays.asList("Head to head", "Pitch report"), tabTitles(stats.tabLayout));
        // Page 0's view is the WebView; it exists only after the fragment is created, hence the
        // wait.
        Fragment page = ((TabsPagerAdapter) stats.viewPager.getAdapter()).getItem(0);
        waitUntil("the first stat page", () -> page.getView() != null);
        // Robolectric's WebView shadow records the HTML passed to loadDataWithBaseURL.
        assertEquals("<h3>T20I record</h3><p>Played 31: India 19, Australia 11, no result 1.</p>",
                shadowOf((WebView) page.getView()).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void statsTabReportsAnUnknownMatchAndAWeakConnection() {
        // Unknown id 999 with a blank title and blank teams.
        open("999", "Result", "ODI", "", "", "");
        MatchStatsFragment stats = show(2);
        // The toast count accumulates over the whole test, so the wait is on the second toast, and
        // the latest one must be the API error.
        waitUntil("the API error", () -> ShadowToast.shownToastCount() == 2);
        assertEquals(API_ERROR, ShadowToast.getTextOfLatestToast());

        // From here every request goes to a proxy that refuses it.
        TestSupport.failConnections();
        // Reopening destroys the first activity, but the toast count keeps growing to 4.
        open(IND_AUS);
        stats = show(2);
        waitUntil("the weak connection", () -> ShadowToast.shownToastCount() == 4);
        assertEquals(WEAK, ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // With the request failed, no adapter is ever set.
        assertNull(stats.viewPager.getAdapter());
    }

    @Test
    public void matchWithoutDataShowsTheNoDataLayouts() {
        open("304", "Result", "ODI", "South Africa vs Australia, 2nd ODI", "South Africa", "Australia");
        // The live tab's reply for id 304 has already raised the API error by the time open()
        // returns.
        assertEquals(API_ERROR, ShadowToast.getTextOfLatestToast());
        MatchStatsFragment stats = show(2);
        // With no stats, the no-data layout replaces the main one.
        waitUntil("no stats", () -> stats.noDataLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, stats.mainLayout.getVisibility());

        PlayingXiFragment xi = show(3);
        waitUntil("no players", () -> xi.noDataLayout.getVisibility() == View.VISIBLE);
        // Both the content and its swipe layout are hidden when there are no players.
        assertEquals(Arrays.asList(View.GONE, View.GONE), Arrays.asList(xi.contentLayout.getVisibility(),
                xi.swipeRefreshLayout.getVisibility()));

        TabsFragment odds = show(1);
        FirstInningsOddsFragment first = (FirstInningsOddsFragment) odds.pagerAdapter.getFragment(0);
        // The odds adapter is still installed, just empty.
        waitUntil("no odds", () -> first.teamAdapter != null);
        assertEquals(0, first.teamAdapter.getItemCount());
    }

    @Test
    public void playingXiTabShowsBothTeams() throws Exception {
        PlayingXiFragment xi = playingXi();
        TeamAPlayersFragment teamA = (TeamAPlayersFragment) xi.pagerAdapter.getFragment(0);
        TeamBPlayersFragment teamB = (TeamBPlayersFragment) xi.pagerAdapter.getFragment(1);
        // Tab titles read "Team (SHORT)"; tabTitles trims them.
        assertEquals(Arrays.asList("South Africa (SA)", "Australia (AUS)"), tabTitles(xi.tabLayout));
        // Columns are name (captain marked "*"), dismissal, runs, balls, fours, sixes and strike
        // rate. For example, 88 runs from 97 balls gives 88 × 100 / 97 = 90.72, shown as "90.7".
        assertEquals(Arrays.asList("Jaco Botha*", "c Reid b Lane", "88", "97", "9", "2", "90.7"), row(teamA.teamRecycler, 0));
        assertEquals(Arrays.asList(11, 11), Arrays.asList(teamA.teamAdapter.getItemCount(), teamB.teamAdapter.getItemCount()));

        xi.tabLayout.getTabAt(1).select();
        assertEquals(1, xi.viewPager.getCurrentItem());
        // Team B's first row is read only after its tab is selected.
        assertEquals("Callum Reid*", row(teamB.teamRecycler, 0).get(0));

        PlayerAdapter before = teamA.teamAdapter;
        TestSupport.pull(xi.swipeRefreshLayout);
        waitUntil("players again", () -> teamA.teamAdapter != before);
        // After a refresh there are still 2 tabs and 11 players, so a reload does not duplicate
        // tabs or rows.
        assertEquals(Arrays.asList(2, 11), Arrays.asList(xi.tabLayout.getTabCount(), teamA.teamAdapter.getItemCount()));
    }

    @Test
    public void playerRowsMarkTheCaptainAndGiveTheStrikeRate() {
        PlayingXiFragment xi = playingXi();
        RecyclerView list = ((TeamAPlayersFragment) xi.pagerAdapter.getFragment(0)).teamRecycler;
        // bind() builds rows directly, so row 8 can be checked even if it is off screen.
        PlayerAdapter.PlayerViewHolder captain = bind(list, 0);
        PlayerAdapter.PlayerViewHolder batter = bind(list, 1);
        PlayerAdapter.PlayerViewHolder notIn = bind(list, 8);
        // The captain's name is expected in the accent colour.
        int accent = activity.getColor(R.color.colorAccent);
        assertEquals(Arrays.asList("Jaco Botha*", accent, "90.7"), Arrays.asList(captain.playerName.getText().toString(),
                captain.playerName.getCurrentTextColor(), captain.strikeRate.getText().toString()));
        // For a non-captain row, the score is expected in black.
        assertEquals(Arrays.asList("Ruan Pretorius", activity.getColor(R.color.colorBlack), "68.2"), Arrays.asList(
                batter.playerName.getText().toString(), batter.score.getCurrentTextColor(), batter.strikeRate.getText().toString()));
        // Row 8 shows "0.00" as its strike rate and hides the dismissal text.
        assertEquals(Arrays.asList("0.00", View.GONE), Arrays.asList(notIn.strikeRate.getText().toString(),
                notIn.outBy.getVisibility()));
    }

    @Test
    public void playingXiScreenFollowsTheFormat() {
        // A format padded with spaces and in mixed case must still choose TestPlayingXiFragment.
        // The generic cast in show() would fail at this assignment otherwise.
        open("102", "Live", " tEST ", "", "England", "New Zealand");
        TestPlayingXiFragment test = show(3);
        waitUntil("players", () -> !test.refreshLayout.isRefreshing());
        open(IND_AUS);
        // A T20 match gets the plain PlayingXiFragment.
        PlayingXiFragment other = show(3);
        waitUntil("no players", () -> !other.swipeRefreshLayout.isRefreshing());
    }

    @Test
    public void testPlayingXiListsEachTeamByInningsWithoutDuplicatesOnRefresh() throws Exception {
        open(ENG_NZ);
        TestPlayingXiFragment xi = show(3);
        // Rows are appended to placeholderView as the reply is handled; any child means the reply
        // has been drawn.
        waitUntil("players", () -> xi.placeholderView.getChildCount() > 0);
        // sections returns a TreeMap, so toString lists headers in sorted order.
        Map<String, Integer> innings = sections(xi.placeholderView);
        assertEquals("{England (ENG) 1st Innings=11, England (ENG) 2nd Innings=8, New Zealand (NZ) 1st Innings=11, "
                + "New Zealand (NZ) 2nd Innings=5}", innings.toString());
        List<String> last = null;
        // The last row naming the player wins, so this picks his final appearance.
        for (int i = 0; i < xi.placeholderView.getChildCount(); i++) {
            List<String> row = texts(xi.placeholderView.getChildAt(i));
            last = row.contains("Ned Garvey") ? row : last;
        }
        assertEquals(Arrays.asList("Ned Garvey", "not out", "1", "4", "0", "0", "25"), last);

        int rows = xi.placeholderView.getChildCount();
        // There are 4 innings headers, 11 + 8 + 11 + 5 = 35 player rows and 4 closing dividers, 43
        // children in all.
        assertEquals(4 + 35 + 4, rows);
        TestSupport.pull(xi.refreshLayout);
        waitUntil("players again", () -> !xi.refreshLayout.isRefreshing());
        // The same count and the same sections after a refresh show the old rows are cleared
        // before new ones are added.
        assertEquals(rows, xi.placeholderView.getChildCount());
        assertEquals(innings, sections(xi.placeholderView));
    }

    /** Team sides are told apart in any case, in the lists and in the sections that show them. */
    @Test
    public void testPlayingXiTakesTeamSidesInAnyCase() {
        open(ENG_NZ);
        TestPlayingXiFragment xi = show(3);
        waitUntil("players", () -> xi.placeholderView.getChildCount() > 0);
        // One player's JSON, with TeamName, TeamShortName, Team and PlayerName filled by
        // String.format.
        String player = "{\"TeamName\":\"%s\",\"TeamShortName\":\"%s\",\"Team\":\"%s\",\"Inning\":1,\"PlayerName\":\"%s\","
                + "\"IsCaptain\":0,\"Runs\":10,\"Balls\":8,\"Fours\":1,\"Sixes\":0,\"OutBy\":\"\"}";
        // Every later request is proxied to a local server returning this body with status 200.
        // The Team sides are sent as "team a" and "TEAM B" to test case handling.
        TestSupport.answerAll(200, "{\"success\":true,\"msg\":\"\",\"data\":[" + String.format(player, "England", "ENG",
                "team a", "Ann Hale") + "," + String.format(player, "New Zealand", "NZ", "TEAM B", "Bo Tane") + "]}");
        TestSupport.pull(xi.refreshLayout);
        waitUntil("players again", () -> !xi.refreshLayout.isRefreshing());
        // Each team gets exactly one 1st-innings section with its single player.
        assertEquals("{England (ENG) 1st Innings=1, New Zealand (NZ) 1st Innings=1}", sections(xi.placeholderView).toString());
    }

    @Test
    public void playingXiPullsOfflineFailingOrRefusedLeaveNoSpinner() {
        PlayingXiFragment xi = playingXi();
        ShadowConnectivityManager network = shadowOf(activity.getSystemService(ConnectivityManager.class));
        // The current network is kept so it can be restored after each offline step.
        NetworkInfo online = activity.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        // With no active network, a pull must drop the spinner at once; there is no wait before
        // the assert.
        network.setActiveNetworkInfo(null);
        TestSupport.pull(xi.swipeRefreshLayout);
        assertFalse(xi.swipeRefreshLayout.isRefreshing());

        network.setActiveNetworkInfo(online);
        open(ENG_NZ);
        TestPlayingXiFragment test = show(3);
        waitUntil("players", () -> test.placeholderView.getChildCount() > 0);
        network.setActiveNetworkInfo(null);
        TestSupport.pull(test.refreshLayout);
        assertFalse(test.refreshLayout.isRefreshing());
        network.setActiveNetworkInfo(online);
        MatchActivity.matchId = "999"; // the server refuses a match it doesn't know
        TestSupport.pull(test.refreshLayout);
        waitUntil("the refusal", () -> !test.refreshLayout.isRefreshing());
        assertEquals(API_ERROR, ShadowToast.getTextOfLatestToast());
        // The refused request above has finished, so this pull goes to a proxy that refuses
        // connections.
        TestSupport.failConnections();
        TestSupport.pull(test.refreshLayout);
        // The wait is on the toast text, not a count, since earlier toasts vary.
        waitUntil("the weak connection", () -> WEAK.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(test.refreshLayout.isRefreshing());
    }

    private PlayingXiFragment playingXi() {
        open(SA_AUS);
        PlayingXiFragment xi = show(3);
        // Returns only after team A's adapter exists, so callers can read both teams' lists.
        waitUntil("players", () -> ((TeamAPlayersFragment) xi.pagerAdapter.getFragment(0)).teamAdapter != null);
        return xi;
    }

    /** Opens MatchActivity with the extras MatchId, MatchType, MatchT, Match, TeamA, TeamB; returns its first tab. */
    private LiveRatesFragment open(String... extras) {
        // The previous screen is closed first so its static extras and fragments do not linger.
        close();
        Intent intent = new Intent();
        // extras must supply at least six values in this order, or the loop below runs past its
        // end.
        String[] keys = {"MatchId", "MatchType", "MatchT", "Match", "TeamA", "TeamB"};
        for (int i = 0; i < keys.length; i++) {
            intent.putExtra(keys[i], extras[i]);
        }
        // setup() runs the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(MatchActivity.class, intent).setup();
        activity = controller.get();
        // The first fragment may only appear in the container after the looper runs.
        waitUntil("the first tab", () -> shown() != null);
        LiveRatesFragment live = shown();
        // Every open() returns with the live tab's first reply fully handled.
        waitUntil("the live rates reply", () -> !live.swipeRefreshLayout.isRefreshing());
        return live;
    }

    private void close() {
        if (controller != null) {
            // Lifecycle calls run in order; nulling the field makes a second close() do nothing.
            controller.pause().stop().destroy();
            controller = null;
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T shown() {
        // Unchecked cast: a wrong fragment type fails at the caller's assignment, not here.
        return (T) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private <T extends Fragment> T show(int tab) {
        TabLayout tabs = activity.findViewById(R.id.matchTabs);
        tabs.getTabAt(tab).select();
        // Waits for both a fragment and its view, since selecting a tab may replace the fragment
        // later.
        waitUntil("tab " + tab, () -> shown() != null && shown().getView() != null);
        return shown();
    }

    /** The calculator tab's session form (overs, session A and B), then its match form (rate A and B). */
    private List<String> calculatorFields() {
        // Tab 4 hosts both forms as separate fragments, which are looked up by type.
        show(4);
        waitUntil("the calculator forms", () -> page(SessionFragment.class) != null && page(MatchFragment.class) != null);
        List<String> fields = new ArrayList<>();
        for (int id : new int[]{R.id.enterObvers, R.id.enterSessionA, R.id.enterSessionB}) {
            fields.add(((EditText) page(SessionFragment.class).findViewById(id)).getText().toString());
        }
        for (int id : new int[]{R.id.enterRateA, R.id.enterRateB}) {
            fields.add(((EditText) page(MatchFragment.class).findViewById(id)).getText().toString());
        }
        return fields;
    }

    private View page(Class<? extends Fragment> type) {
        // Only fragments of the activity's own manager are searched. It returns null if none of
        // this type exists or its view is not yet created.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        return null;
    }

    private static List<String> row(RecyclerView list, int position) {
        // A holder exists only once the list has laid out that position.
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return texts(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** A fresh row of the list bound to the player at position, whether or not it is on screen. */
    private static PlayerAdapter.PlayerViewHolder bind(RecyclerView list, int position) {
        PlayerAdapter adapter = (PlayerAdapter) list.getAdapter();
        // View type 0 is passed, since a plain row is expected.
        PlayerAdapter.PlayerViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    private static List<String> tabTitles(TabLayout tabs) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString().trim());
        }
        return titles;
    }

    /** Each header row ("Team (SHORT) Nth Innings") with the number of player rows before its closing divider. */
    private static Map<String, Integer> sections(ViewGroup list) {
        // A TreeMap keeps headers sorted, giving a stable toString.
        Map<String, Integer> sections = new TreeMap<>();
        String header = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // A header row starts its count at 0.
            if (child.findViewById(R.id.txtHeaderTeam) != null) {
                header = String.join(" ", texts(child));
                sections.put(header, 0);
            } else if (child.findViewById(R.id.txtPlayerName) != null) {
                // A player row adds 1 to the current header; 11 rows after a header give 11.
                sections.merge(header, 1, Integer::sum);
            } else {
                // Any other row, such as the closing divider, ends the section, so a stray player
                // row would be counted under a null key.
                header = null;
            }
        }
        return sections;
    }
}
