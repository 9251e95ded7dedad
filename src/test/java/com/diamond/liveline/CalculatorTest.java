/*
 * Robolectric tests of the calculator's Session Entry and Match Entry pages inside MatchActivity.
 * Each test saves a phone as logged in and opens a match on the Calculator tab. It then works the
 * forms, toggles, popups and delete confirmations, and reads the RecyclerView rows as text.
 * Replies arrive later, so the helpers wait for a progress dialog to close or an item count to
 * change instead of idling once. Some tests change the server's answers with TestSupport.answerAll
 * or failConnections, or change its data over HTTP, to check refusals, errors and outside edits.
 */
package com.diamond.liveline;

import static android.os.Looper.getMainLooper;
import static com.diamond.liveline.TestSupport.texts;
import static com.diamond.liveline.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.diamond.liveline.activities.MatchActivity;
import com.diamond.liveline.fragments.BaseFragment;
import com.diamond.liveline.utility.DiamondCricket;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.function.Supplier;

import app.fragments.MatchFragment;
import app.fragments.SessionFragment;
import app.match.adapters.MatchEntriesAdapter;
import app.match.adapters.SessionAdapter;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The calculator's Session Entry and Match Entry tabs of a match, logged in,
 * against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    /**
     * Field ids in the order fill takes values: amount, session A, session B, overs; then amount,
     * rate A, rate B.
     */
    private static final int[] SESSION = {R.id.enterAmount, R.id.enterSessionA, R.id.enterSessionB, R.id.enterObvers};
    private static final int[] MATCH = {R.id.enterAmount, R.id.enterRateA, R.id.enterRateB};

    @Rule
    public final TestRule backend = TestSupport.backend();

    /**
     * Null only if a test fails before open assigns it, which is why tearDown checks.
     */
    private ActivityController<MatchActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void sessionEntryAddsClosesRefreshesAndDeletes() {
        BaseFragment f = open("9000000701", "101", "Live", "T20", "India", "Australia", 0);
        View v = f.getView();
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_entry).getVisibility());
        assertEquals(0, list(v).getAdapter().getItemCount());
        // Position 0 of the session toggle is NO, which column 5 of the row shows.
        toggle(v, R.id.mstb_value, 0);
        fill(v, SESSION, "500", "128", "130", "15");
        submit(v, 1);
        // Row columns are result, overs, amount, session A with a slash, session B, side taken,
        // then the two buttons; "--" means no result yet.
        assertEquals(List.of("--", "15", "Rs. 500", "128 / ", "130", "NO", "Delete", "Edit"), row(v, 0));
        assertEquals("", ((EditText) v.findViewById(R.id.enterAmount)).getText().toString());

        // The edit popup sends a value that closes the session; only a reload shows the first
        // column change from "--" to Pass.
        rowView(v, 0).findViewById(R.id.btnEditSession).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.entPop)).setText("120");
        popup.findViewById(R.id.btnSubEdit).performClick();
        waitUntil("the session closed", () -> !popup.isShowing());
        pull(f);
        assertEquals("Pass", row(v, 0).get(0));

        // Yes deletes on the server and removes the row, with a Deleted ! toast.
        confirmDelete(v, R.id.btnDelteSession, AlertDialog.BUTTON_POSITIVE);
        waitUntil("the row removed", () -> list(v).getAdapter().getItemCount() == 0);
        assertEquals("Deleted !", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void matchEntryAddsEditsFavouriteRefreshesAndDeletes() {
        BaseFragment f = open("9000000702", "101", "Live", "T20", "India", "Australia", 1);
        View v = f.getView();
        // This phone already has one match entry on the server: 300 at 55/57, LGAI on India.
        assertEquals(List.of("--", "Rs. 300", "55 / ", "57", "LGAI", "India"), row(v, 0));
        assertEquals(View.GONE, v.findViewById(R.id.ll_result).getVisibility());
        assertEquals(View.VISIBLE, v.findViewById(R.id.ll_entry).getVisibility());
        // A T20 offers only the two teams; a Test also offers Draw, as togglesSendTheChosenValues
        // checks.
        assertEquals(List.of("India", "Australia"), texts(v.findViewById(R.id.mstb_value)));
        fill(v, MATCH, "400", "56", "58");
        submit(v, 2);
        assertEquals(List.of("--", "Rs. 400", "56 / ", "58", "KHAI", "Australia"), row(v, 1));

        v.findViewById(R.id.editMatch).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        ((ViewGroup) popup.findViewById(R.id.mstb_value)).getChildAt(0).performClick();
        popup.findViewById(R.id.btnSubEdit).performClick();
        waitUntil("the favourite changed", () -> !popup.isShowing());
        pull(f);
        assertEquals("India", row(v, 1).get(5));

        // Row 0 is the older entry, so the row left is the one added above, Rs. 400.
        confirmDelete(v, R.id.matchDeleteEntry, AlertDialog.BUTTON_POSITIVE);
        waitUntil("the row removed", () -> list(v).getAdapter().getItemCount() == 1);
        assertEquals("Rs. 400", row(v, 0).get(1));
    }

    /** Each form names the first field missing, in its order, and sends nothing until all are filled. */
    @Test
    public void formsCheckTheirFieldsInOrder() {
        BaseFragment session = open("9000000704", "101", "Live", "T20", "India", "Australia", 0);
        // Each check fills every field and expects the toast of the first rule broken, in order
        // amount, either session value, overs; no progress dialog opens.
        check(session, SESSION, "Please enter valid amount !", " ", "128", "130", "15");
        check(session, SESSION, "Please enter valid session value !", "500", "", "130", "");
        check(session, SESSION, "Please enter valid session value !", "500", "128", "", "15");
        check(session, SESSION, "Please enter valid over value !", "500", "128", "130", "");
        // page(1) switches to Match Entry in the same activity, so no second open is needed.
        BaseFragment match = page(1);
        check(match, MATCH, "Please enter valid amount !", "", "55", "57");
        check(match, MATCH, "Please enter valid rate value !", "400", "", "");
        check(match, MATCH, "Please enter valid rate value !", "400", "55", "");
    }

    /** The server keeps what each toggle position stands for: NO/YES, team A/team B/Draw, KHAI/LGAI/DONO. */
    @Test
    public void togglesSendTheChosenValues() {
        BaseFragment session = open("9000000705", "102", "Live", "Test", "England", "New Zealand", 0);
        View v = session.getView();
        for (int i = 0; i < 2; i++) {
            toggle(v, R.id.mstb_value, i);
            fill(v, SESSION, "100", "160", "164", "50");
            submit(v, i + 1);
        }
        pull(session);
        assertEquals("NO", row(v, 0).get(5));
        assertEquals("YES", row(v, 1).get(5));

        View m = page(1).getView();
        // A Test match adds Draw as a third favourite, and mstb_khlg also has a third position.
        assertEquals(List.of("England", "New Zealand", "Draw"), texts(m.findViewById(R.id.mstb_value)));
        String[][] expected = {{"KHAI", "England"}, {"LGAI", "New Zealand"}, {"DONO", "Draw"}};
        for (int i = 0; i < 3; i++) {
            toggle(m, R.id.mstb_value, i);
            toggle(m, R.id.mstb_khlg, i);
            fill(m, MATCH, "100", "90", "95");
            submit(m, i + 1);
            // Columns 4 and 5 hold the mstb_khlg value and the favourite: position 2 gives DONO
            // and Draw.
            assertEquals(List.of(expected[i]), row(m, i).subList(4, 6));
        }
    }

    /** Outside "Live" both forms hide; the first entry's result picks the win or the lose banner. */
    @Test
    public void resultMatchHidesFormsAndShowsBannerByResult() {
        // Phone 9876543210 has settled entries on match 301: the session row shows Pass and the
        // match page shows the win banner with 980.
        View session = open("9876543210", "301", "Result", "ODI", "South Africa", "Australia", 0).getView();
        assertEquals(View.GONE, session.findViewById(R.id.ll_entry).getVisibility());
        assertEquals("Pass", row(session, 0).get(0));
        View match = page(1).getView();
        assertEquals(View.GONE, match.findViewById(R.id.ll_entry).getVisibility());
        assertEquals(List.of("Congratulation you have won", "980"), texts(match).subList(0, 2));
        assertEquals(View.VISIBLE, match.findViewById(R.id.imageRes).getVisibility());
        // The first activity is destroyed here, because open replaces controller and tearDown ends
        // only the last one.
        controller.pause().stop().destroy();

        match = open("9000000703", "302", "Result", "T20", "India", "West Indies", 1).getView();
        assertEquals(View.GONE, match.findViewById(R.id.ll_entry).getVisibility());
        assertEquals("Better Luck Next Time you lose", texts(match).get(0));
        assertEquals(View.GONE, match.findViewById(R.id.imageRes).getVisibility());
        // A lost result hides both the image and the win-amount row.
        assertEquals(View.GONE, match.findViewById(R.id.ll_winAmmount).getVisibility());
    }

    /** "No" sends nothing; a refused delete keeps the row and ends the wait; a reload then empties the list. */
    @Test
    public void deleteRemovesRowOnlyWhenServerAgrees() throws IOException {
        BaseFragment session = open("9000000706", "101", "Live", "T20", "India", "Australia", 0);
        View v = session.getView();
        fill(v, SESSION, "200", "128", "130", "15");
        submit(v, 1);
        // Deletes the entry on the server directly, so the app still shows a row the server no
        // longer has.
        post("/cal/deleteSession", ((SessionAdapter) list(v).getAdapter()).entries.get(0).getId());
        // A supplier is passed because the adapter's progress dialog stays null until a delete is
        // confirmed.
        refused(session, R.id.btnDelteSession, () -> ((SessionAdapter) list(v).getAdapter()).progressDialog);

        BaseFragment match = page(1);
        View m = match.getView();
        fill(m, MATCH, "200", "55", "57");
        submit(m, 1);
        post("/cal/deleteMatchEntry", ((MatchEntriesAdapter) list(m).getAdapter()).entries.get(0).getId());
        refused(match, R.id.matchDeleteEntry, () -> ((MatchEntriesAdapter) list(m).getAdapter()).progressDialog);
    }

    /** A refused or failed save or favourite change ends its wait; the form, the popup and the list stay. */
    @Test
    public void refusedOrFailedSendsEndTheirWait() {
        BaseFragment session = open("9000000702", "101", "Live", "T20", "India", "Australia", 0);
        BaseFragment match = page(1);
        fill(session.getView(), SESSION, "200", "128", "130", "15");
        fill(match.getView(), MATCH, "200", "55", "57");
        // Every request now gets success false; sendAll runs once against that and once against
        // failed connections.
        TestSupport.answerAll(200, "{\"success\":false,\"msg\":\"Entries are closed\"}");
        sendAll(session, match);
        TestSupport.failConnections();
        sendAll(session, match);
    }

    private static void sendAll(BaseFragment session, BaseFragment match) {
        // Count taken before the sends and compared after both, to show that no row was added.
        int rows = list(match.getView()).getAdapter().getItemCount();
        for (BaseFragment f : new BaseFragment[]{session, match}) {
            f.getView().findViewById(R.id.btn_submit_log).performClick();
            loaded(f);
            // The amount typed earlier remains, so a refused or failed save leaves the form
            // filled.
            assertEquals("200", ((EditText) f.getView().findViewById(R.id.enterAmount)).getText().toString());
        }
        assertEquals(rows, list(match.getView()).getAdapter().getItemCount());
        match.getView().findViewById(R.id.editMatch).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        // Submitting the favourite popup unchanged still shows a wait; after it ends the popup
        // stays open and is closed by hand.
        popup.findViewById(R.id.btnSubEdit).performClick();
        loaded(match);
        assertTrue(popup.isShowing());
        popup.dismiss();
    }

    /** An error status keeps the rows through a reload and a delete; a row with no result yet shows "--". */
    @Test
    public void errorRepliesAndMissingResultsKeepTheListsWhole() {
        BaseFragment session = open("9000000708", "101", "Live", "T20", "India", "Australia", 0);
        View v = session.getView();
        fill(v, SESSION, "200", "128", "130", "15");
        submit(v, 1);
        BaseFragment match = page(1);
        View m = match.getView();
        fill(m, MATCH, "200", "55", "57");
        submit(m, 1);
        // Every request now gets status 500 with an empty body.
        TestSupport.answerAll(500, "");
        pull(session);
        confirmDelete(v, R.id.btnDelteSession, AlertDialog.BUTTON_POSITIVE);
        waitUntil("the error", () -> !((SessionAdapter) list(v).getAdapter()).progressDialog.isShowing());
        pull(match);
        confirmDelete(m, R.id.matchDeleteEntry, AlertDialog.BUTTON_POSITIVE);
        waitUntil("the error", () -> !((MatchEntriesAdapter) list(m).getAdapter()).progressDialog.isShowing());
        assertEquals(List.of(1, 1), List.of(list(v).getAdapter().getItemCount(), list(m).getAdapter().getItemCount()));

        // One body serves both pages: it carries session and match fields together, with WonStatus
        // 0 in both.
        TestSupport.answerAll(200, "{\"success\":true,\"msg\":\"\",\"Matchst\":[{\"Id\":1,\"Amount\":100,\"SessionA\":128,"
                + "\"SessionB\":130,\"SessionTaken\":\"N\",\"OverSession\":15,\"RateA\":55,\"RateB\":57,\"Taken\":\"K\","
                + "\"Favourite\":\"India\",\"WonStatus\":\"0\"}]}");
        pull(session);
        pull(match);
        assertEquals(List.of("--", "--"), List.of(row(v, 0).get(0), row(m, 0).get(0)));
    }

    /** The row stays through "No" and a refusal; a reload then shows the server's empty list. */
    private static void refused(BaseFragment f, int deleteId, Supplier<Dialog> progress) {
        View page = f.getView();
        confirmDelete(page, deleteId, AlertDialog.BUTTON_NEGATIVE);
        assertEquals(null, progress.get());
        confirmDelete(page, deleteId, AlertDialog.BUTTON_POSITIVE);
        waitUntil("the refusal", () -> !progress.get().isShowing());
        assertEquals(1, list(page).getAdapter().getItemCount());
        pull(f);
        shadowOf(getMainLooper()).idle();
        // Child views are counted after idling, so the emptied list has been laid out.
        assertEquals(0, list(page).getChildCount());
    }

    /** Opens the match as a tapped card does, logged in as phone, on the calculator's tab. */
    private BaseFragment open(String phone, String id, String type, String format, String a, String b, int tab) {
        // The tall-screen qualifier is set before the activity is built so that it applies to the
        // activity's layout.
        RuntimeEnvironment.setQualifiers("h900dp");
        // commit writes the phone synchronously, before MatchActivity is built.
        DiamondCricket.getInstance().getPreferences().edit().putString("phone", phone).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchActivity.class)
                .putExtra("MatchId", id).putExtra("MatchType", type).putExtra("MatchT", format)
                .putExtra("Match", a + " vs " + b).putExtra("TeamA", a).putExtra("TeamB", b);
        controller = Robolectric.buildActivity(MatchActivity.class, intent).setup();
        ((View) ((TabLayout) controller.get().findViewById(R.id.matchTabs)).getTabAt(4).view).performClick();
        shadowOf(getMainLooper()).idle();
        return page(tab);
    }

    /** Picks the calculator tab (0 Session Entry, 1 Match Entry) and waits for its entries. */
    private BaseFragment page(int tab) {
        TabLayout tabs = controller.get().findViewById(R.id.tabLayout);
        // The expected title ties the index to the page, since the fragment class chosen below
        // depends on it.
        assertEquals(tab == 0 ? "Session Entry" : "Match Entry", tabs.getTabAt(tab).getText().toString());
        ((View) tabs.getTabAt(tab).view).performClick();
        shadowOf(getMainLooper()).idle();
        Class<?> type = tab == 0 ? SessionFragment.class : MatchFragment.class;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                loaded((BaseFragment) f);
                return (BaseFragment) f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static void loaded(BaseFragment f) {
        // progressDialog must already exist here; each page is expected to show it while its
        // entries load.
        waitUntil("the entries", () -> !f.progressDialog.isShowing());
    }

    private static void check(BaseFragment f, int[] ids, String toast, String... values) {
        fill(f.getView(), ids, values);
        f.getView().findViewById(R.id.btn_submit_log).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // A closed progress dialog shows that the refusal came before any request.
        assertFalse(f.progressDialog.isShowing());
    }

    private static void fill(View page, int[] ids, String... values) {
        for (int i = 0; i < ids.length; i++) {
            ((EditText) page.findViewById(ids[i])).setText(values[i]);
        }
    }

    private static void toggle(View page, int id, int position) {
        ((ViewGroup) page.findViewById(id)).getChildAt(position).performClick();
    }

    private static void submit(View page, int rows) {
        page.findViewById(R.id.btn_submit_log).performClick();
        // rows is the expected total after the save, not the number of rows added.
        waitUntil("the saved entry", () -> list(page).getAdapter().getItemCount() == rows);
        assertEquals("Saved !", ShadowToast.getTextOfLatestToast());
    }

    /** Pulls the page down: the spinner turns on and the layout's refresh listener runs. */
    private static void pull(BaseFragment f) {
        SwipeRefreshLayout layout = f.getView().findViewById(R.id.swipeRefreshLayout);
        // The spinner must be off again once TestSupport.pull returns; the load's dialog is
        // awaited after that.
        TestSupport.pull(layout);
        assertFalse(layout.isRefreshing());
        loaded(f);
    }

    private static void confirmDelete(View page, int deleteId, int button) {
        rowView(page, 0).findViewById(deleteId).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // Both pages use the same confirmation text.
        assertEquals("You want to delete entry.", shadowOf(confirm).getMessage().toString());
        confirm.getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
    }

    private static RecyclerView list(View page) {
        return page.findViewById(R.id.recyclerSession);
    }

    private static View rowView(View page, int position) {
        shadowOf(getMainLooper()).idle();
        // Idling first lets the RecyclerView lay out, so a holder exists for the position.
        return list(page).findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> row(View page, int position) {
        return texts(rowView(page, position));
    }

    /** Changes the server behind the app's back, as another device of the same user would. */
    private static void post(String path, int id) throws IOException {
        // Posts a form-encoded Id straight to the server, not through the app, so the app's list
        // is out of date until a reload.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:18089" + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("Id=" + id).getBytes());
        assertEquals(200, c.getResponseCode());
        c.disconnect();
    }
}
