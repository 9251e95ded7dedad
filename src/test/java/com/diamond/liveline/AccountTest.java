/*
 * Robolectric tests drive the calculator's phone login and registration inside MatchActivity, and
 * the sign-up form on MultiHomeActivity's fourth tab, then check what StandInServer recorded. Each
 * test opens one activity through calculatorTab or registerTab, which store the controller that
 * tearDown ends. Clicks idle the main looper; replies that arrive later are awaited with
 * waitUntil, mostly by watching the latest toast text. Phones come from newPhone, so registrations
 * from separate tests do not share a number.
 */
package com.diamond.liveline;

import static android.os.Looper.getMainLooper;
import static com.diamond.liveline.TestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.diamond.liveline.activities.MatchActivity;
import com.diamond.liveline.activities.MultiHomeActivity;
import com.diamond.liveline.utility.DiamondCricket;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;

import app.fragments.CalculatorHomeFragment;
import app.fragments.RegisterFragment;
import app.fragments.SignUpFragment;
import app.fragments.VerifyOtpFragment;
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
import server.StandInServer;

/**
 * The calculator's OTP login and register, and the sign-up with a country code.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /** A user of data.json. */
    private static final String DEMO_PHONE = "9876543210";

    /**
     * Built for each test from TestSupport.backend and applied around each test method.
     */
    @Rule
    public final TestRule backend = TestSupport.backend();

    /**
     * Set by calculatorTab or registerTab. Every test calls one of them, so tearDown has a
     * controller to end.
     */
    private ActivityController<? extends AppCompatActivity> controller;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    @Test
    public void calculatorTabRegistersThroughOtpAndOpensTheCalculator() {
        // The screen starts on login. The clicks below switch the panels both ways to check
        // visibility and colours, then leave the register panel open.
        RegisterFragment reg = (RegisterFragment) calculatorTab();
        assertActive(reg.loginTab, reg.titleLogin, reg.registerTab, reg.titleRegister);
        reg.registerTab.performClick();
        assertEquals(View.GONE, reg.loginPanel.getVisibility());
        assertEquals(View.VISIBLE, reg.registerPanel.getVisibility());
        assertActive(reg.registerTab, reg.titleRegister, reg.loginTab, reg.titleLogin);
        reg.loginTab.performClick();
        assertEquals(View.VISIBLE, reg.loginPanel.getVisibility());
        assertEquals(View.GONE, reg.registerPanel.getVisibility());
        assertActive(reg.loginTab, reg.titleLogin, reg.registerTab, reg.titleRegister);
        reg.registerTab.performClick();

        String phone = newPhone(), name = "acct" + phone, email = name + "@example.com";
        reg.usernameField.setText(name);
        reg.emailField.setText(email);
        reg.phoneField.setText(phone);
        click(reg, R.id.btn_submit_reg);
        VerifyOtpFragment verify = verifyScreen();
        // Registration passes the form's three values to the OTP screen with type "1". Login in
        // the next test passes empty name and email with type "2".
        assertEquals(Arrays.asList(name, email, phone, "1"), arguments(verify));
        // Type "1" resends the registration's code, with its name and email
        click(verify, R.id.ll_resendOTP);
        waitForToast("OTP SENT !");
        // The code StandInServer holds for this phone is submitted unchanged.
        submitOtp(verify, StandInServer.pendingOtp(phone));

        // A correct code puts the calculator in main_container, saves the phone in the preferences
        // and creates the user on the server.
        waitUntil("the calculator", () -> shown() instanceof CalculatorHomeFragment);
        assertEquals(phone, DiamondCricket.getInstance().getPreferences().getString("phone", ""));
        assertArrayEquals(new String[]{name, email}, StandInServer.user(phone));
        TabLayout tabs = ((CalculatorHomeFragment) shown()).tabLayout;
        assertEquals("Session Entry", tabs.getTabAt(0).getText().toString());
        assertEquals("Match Entry", tabs.getTabAt(1).getText().toString());

        // After the activity is destroyed, opening the tab again goes straight to the calculator,
        // because the phone stays saved in the preferences.
        controller.pause().stop().destroy();
        assertTrue(calculatorTab() instanceof CalculatorHomeFragment);
    }

    @Test
    public void loginSendsThePhoneAndRefusesAWrongOtp() {
        RegisterFragment reg = (RegisterFragment) calculatorTab();
        // A phone the server does not know is refused with a toast, and the login form stays in
        // main_container.
        reg.mobileLoginField.setText("5550000001");
        click(reg, R.id.btn_submit_log);
        waitForToast("This phone is not registered");
        assertSame(reg, shown());

        reg.mobileLoginField.setText(DEMO_PHONE);
        click(reg, R.id.btn_submit_log);
        VerifyOtpFragment verify = verifyScreen();
        assertEquals(Arrays.asList("", "", DEMO_PHONE, "2"), arguments(verify));
        // Type "2" sends a fresh login code
        click(verify, R.id.ll_resendOTP);
        waitForToast("OTP SENT !");
        // A blank code is refused at once, with no request. The right code with an extra digit
        // reaches the server, and the server refuses it.
        submitOtp(verify, " ");
        assertEquals("enter valid otp !", ShadowToast.getTextOfLatestToast());
        submitOtp(verify, StandInServer.pendingOtp(DEMO_PHONE) + "9");
        waitForToast("Wrong OTP");
        assertSame(verify, shown());
        // A failed login saves no phone.
        assertEquals("", DiamondCricket.getInstance().getPreferences().getString("phone", ""));
    }

    @Test
    public void registerTabSignsUpWithTheChosenCountryCode() {
        // The default code is +91; choosing an entry from the picker's dialog changes it.
        View form = registerTab();
        TextView picker = form.findViewById(R.id.ccp);
        assertEquals("+91", picker.getText().toString());
        picker.performClick();
        shadowOf(getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        int uk = 0;
        // Finds the list position of the entry that reads United Kingdom (+44).
        while (!dialog.getListView().getAdapter().getItem(uk).toString().equals("United Kingdom (+44)")) {
            uk++;
        }
        shadowOf(dialog).clickOnItem(uk);
        assertEquals("+44", picker.getText().toString());

        String phone = newPhone(), name = "sign" + phone, email = name + "@example.com";
        fill(form, name, phone, email);
        click(form, R.id.btn_submit_reg);
        waitForToast("Registered Sucessfully !");
        // Success clears all three fields, and the server stores the code without its plus sign:
        // +44 is saved as 44.
        assertEquals(Arrays.asList("", "", ""), fields(form));
        assertArrayEquals(new String[]{name, email, "44"}, StandInServer.user(phone));
    }

    @Test
    public void signUpChecksUsernamePhoneAndEmailInOrderAndRefusesATakenUsername() {
        View form = registerTab();
        String phone = newPhone();
        // Focus starts on email, so each refusal below shows that the form moved focus to the
        // field it names.
        form.findViewById(R.id.edt_email_reg).requestFocus();
        // Checks run username, phone, email: a blank-only username fails first, a nine-digit phone
        // next, an email without @ last.
        refused(form, " ", "", "", "Please enter valid Username", R.id.edt_username_reg);
        refused(form, "newname", "123456789", "", "Please enter valid Phone", R.id.edt_phone_reg);
        refused(form, "newname", phone, "no-at-sign", "Please  enter valid Email", R.id.edt_email_reg);

        // The server already has the username demo. The refusal keeps the typed values and creates
        // no user for this phone.
        fill(form, "demo", phone, "other@example.com");
        click(form, R.id.btn_submit_reg);
        waitForToast("Username Already Exist !");
        assertEquals(Arrays.asList("demo", phone, "other@example.com"), fields(form));
        assertNull(StandInServer.user(phone));
    }

    @Test
    public void signUpThatCannotReachTheServerEndsItsWaitAndSaysSo() {
        View form = registerTab();
        // From here connections fail, so the sign-up request ends in the weak-connection toast.
        TestSupport.failConnections();
        fill(form, "nowhere", newPhone(), "nowhere@example.com");
        click(form, R.id.btn_submit_reg);
        waitForToast("Your internet connection is weak. Please try again.");
        // After the failure the progress dialog is closed and the typed name stays.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("nowhere", fields(form).get(0));
    }

    /** MatchActivity opened as a tapped result opens it, on its Calculator tab. */
    private Fragment calculatorTab() {
        // The extras match a tapped finished match: MatchType Result, match 301.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MatchActivity.class)
                .putExtra("MatchId", "301").putExtra("MatchType", "Result").putExtra("MatchT", "ODI")
                .putExtra("Match", "3rd ODI").putExtra("TeamA", "South Africa").putExtra("TeamB", "Australia");
        controller = Robolectric.buildActivity(MatchActivity.class, intent).setup();
        ((View) ((TabLayout) controller.get().findViewById(R.id.matchTabs)).getTabAt(4).view).performClick();
        // Idling lets the tab switch and the calculator's fragment transaction finish before
        // main_container is read.
        shadowOf(getMainLooper()).idle();
        return shown();
    }

    /** The form of MultiHomeActivity's Register tab. */
    private View registerTab() {
        // Tab 3 is the fourth page, where MultiHomeActivity places SignUpFragment.
        controller = Robolectric.buildActivity(MultiHomeActivity.class).setup();
        ((View) ((TabLayout) controller.get().findViewById(R.id.homeTabs)).getTabAt(3).view).performClick();
        shadowOf(getMainLooper()).idle();
        // The pager's pages are not in main_container, so SignUpFragment is found among all the
        // activity's fragments.
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof SignUpFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no register form");
    }

    private Fragment shown() {
        // main_container holds whichever account screen is current: RegisterFragment,
        // VerifyOtpFragment or CalculatorHomeFragment.
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private VerifyOtpFragment verifyScreen() {
        // The OTP screen appears only after the server answers, so this waits instead of idling
        // once.
        waitUntil("the OTP screen", () -> shown() instanceof VerifyOtpFragment);
        return (VerifyOtpFragment) shown();
    }

    private static List<String> arguments(Fragment f) {
        // Reads the four arguments in the order the tests compare them: name, email, phone, type.
        return Arrays.asList(f.getArguments().getString("Name"), f.getArguments().getString("useremail"),
                f.getArguments().getString("Phone"), f.getArguments().getString("Type"));
    }

    /** The active tab reads white on red, the other black on grey. */
    private static void assertActive(View tab, TextView title, View otherTab, TextView otherTitle) {
        assertEquals(Color.parseColor("#E02F2F"), ((ColorDrawable) tab.getBackground()).getColor());
        assertEquals(Color.WHITE, title.getCurrentTextColor());
        assertEquals(Color.parseColor("#F1F1F1"), ((ColorDrawable) otherTab.getBackground()).getColor());
        assertEquals(Color.BLACK, otherTitle.getCurrentTextColor());
    }

    private static void click(Fragment f, int id) {
        click(f.getView(), id);
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Idling after the click runs whatever the click posted to the main looper before the next
        // assertion.
        shadowOf(getMainLooper()).idle();
    }

    private static void submitOtp(VerifyOtpFragment verify, String otp) {
        verify.otpInput.setText(otp);
        click(verify, R.id.btn_submit_reg);
    }

    private static void waitForToast(String text) {
        // Only the latest toast is compared, so a text that is already showing satisfies the wait
        // at once.
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Username, phone, email: fill takes its values in this order and fields returns them in this
     * order.
     */
    private static final int[] FIELDS = {R.id.edt_username_reg, R.id.edt_phone_reg, R.id.edt_email_reg};

    private static void fill(View form, String... values) {
        // values needs at least three entries; any more are ignored.
        for (int i = 0; i < FIELDS.length; i++) {
            ((EditText) form.findViewById(FIELDS[i])).setText(values[i]);
        }
    }

    private static List<String> fields(View form) {
        String[] values = new String[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = ((EditText) form.findViewById(FIELDS[i])).getText().toString();
        }
        return Arrays.asList(values);
    }

    /** Submits a form that must be refused with this toast and the focus on this field. */
    private static void refused(View form, String name, String phone, String email, String toast, int field) {
        fill(form, name, phone, email);
        click(form, R.id.btn_submit_reg);
        // The toast is read straight after the click, so these refusals come from checks made
        // before any request.
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertTrue(form.findViewById(field).isFocused());
    }

    /** A ten-digit phone no other test uses. */
    private static String newPhone() {
        // The phone is 7 followed by the last nine digits of nanoTime, zero-padded: 1234567891234
        // % 1000000000 = 567891234, which gives 7567891234.
        return String.format("7%09d", System.nanoTime() % 1_000_000_000L);
    }
}
