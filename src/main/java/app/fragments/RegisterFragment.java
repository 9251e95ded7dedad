/*
 * Hosts a combined login and registration form with two switchable panels, each of which requests
 * a one-time password from the server. Tab clicks go to LoginTabClickListener and
 * RegisterTabClickListener, and the submit buttons reach sendLoginOtp or sendRegisterOtp through
 * the static loginNow and registerNow helpers. On a 200 response flagged as success, the main
 * container is replaced with VerifyOtpFragment, which gets the entered details and a Type of "2"
 * for login or "1" for registration. Otherwise the server's message is shown, or the progress is
 * simply dismissed.
 */
package app.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.cricket.model.OtpResponse;

import com.diamond.liveline.R;
import com.diamond.liveline.fragments.BaseFragment;
import com.diamond.liveline.utility.DiamondCricket;

import java.util.HashMap;

import androidx.fragment.app.FragmentTransaction;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterFragment extends BaseFragment {

    /*Vars*/
    public LinearLayout loginTab;
    public LinearLayout registerTab;
    public LinearLayout loginPanel;
    public LinearLayout registerPanel;
    public TextView titleLogin;
    public TextView titleRegister;

    /**
     * The only field the login flow reads; the other three feed registration.
     */
    public EditText mobileLoginField;
    public EditText usernameField;
    public EditText emailField;
    public EditText phoneField;

    /**
     * Every view field must be bound here before any listener can fire, because the tab and submit
     * listeners read these fields directly from this fragment.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        View view = inflater.inflate(R.layout.register_cal_fragment, container, false);

        DiamondCricket diamondCricket = DiamondCricket.getInstance();
        diamondCricket.init();

        /*Tabs*/
        titleLogin = view.findViewById(R.id.loginTxt);
        titleRegister = view.findViewById(R.id.regTxt);
        loginPanel = view.findViewById(R.id.ll_login);
        registerPanel = view.findViewById(R.id.ll_reg);

        /*Fields*/
        usernameField = view.findViewById(R.id.edt_username_reg);
        emailField = view.findViewById(R.id.edt_email_reg);
        phoneField = view.findViewById(R.id.edt_phone_reg);
        mobileLoginField = view.findViewById(R.id.mobile_login);

        // Each tab listener holds this fragment and rewrites both panels' visibility and both
        // tabs' colours on click.
        loginTab = view.findViewById(R.id.ll_login_tab);
        loginTab.setOnClickListener(new LoginTabClickListener(this));
        registerTab = view.findViewById(R.id.ll_reg_tab);
        registerTab.setOnClickListener(new RegisterTabClickListener(this));

        /*Buttons*/
        view.findViewById(R.id.btn_submit_reg).setOnClickListener(new SubmitRegisterListener(this));
        view.findViewById(R.id.btn_submit_log).setOnClickListener(new SubmitLoginListener(this));

        return view;
    }

    /**
     * Static helpers give each submit listener a single entry point and add no logic of their own.
     */
    public static void registerNow(RegisterFragment fragment) {

        fragment.sendRegisterOtp();
    }

    public static void loginNow(RegisterFragment fragment)
    {
        fragment.sendLoginOtp();
    }

    /*Send Otp Login Now*/

    public final void sendLoginOtp() {

        try {
            // When offline, the login flow does nothing visible, whereas sendRegisterOtp shows a
            // no-internet toast.
            if (isNetworkAvailable()) {

                showProgress("Please Wait..");
                HashMap <String,String> params = new HashMap<>();

                // The number is sent as typed, untrimmed and with no dialling-code prefix.
                params.put("Phone",mobileLoginField.getText().toString());
                params.put("Appname","Diamond");

                ApiInterface apiInterface = createApiService(baseURLCal());

                Call<OtpResponse> call = apiInterface.sendLoginOtp(params);

                call.enqueue(new Callback<OtpResponse>() {
                    @Override
                    public void onResponse(Call<OtpResponse> call, Response<OtpResponse> response) {

                        // Any status other than 200 skips both branches and only dismisses the
                        // progress.
                        if (response.code() == 200)
                        {
                            if (response.body().isSuccess())
                            {
                                // Type "2" marks the login flow; email and name are passed as
                                // empty strings.
                                Fragment fragment = new VerifyOtpFragment();

                                Bundle bundle = new Bundle();
                                bundle.putString("useremail", "");
                                bundle.putString("Phone", "" + mobileLoginField.getText().toString());
                                bundle.putString("Name", "");
                                bundle.putString("Type","2");
                                fragment.setArguments(bundle);
                                showFragment(fragment,"Verify");
                            } else
                            {
                                showLongToast("" + response.body().getMessage()); }}

                        // Runs for every response code, after the fragment swap or the toast.
                        dismissProgress();}

                    @Override
                    public void onFailure(Call<OtpResponse> call, Throwable t) {
                        // Network failures are only logged, so the user sees the progress close
                        // with no message.
                        Log.e("onFailure ", "" +t.getMessage());
                        dismissProgress();
                    }
                });
            }
        } catch (Exception ignored) {

        }
    }

    /*Method to Register*/

    public final void sendRegisterOtp() {
        try {
            if (isNetworkAvailable()) {
                showProgress("Please Wait..");
                HashMap <String,String> params = new HashMap<>();

                // These fields are read again in onResponse, so edits made while the request is in
                // flight change the values passed on to verification.
                params.put("useremail",emailField.getText().toString());
                params.put("Phone",phoneField.getText().toString());
                params.put("Name",usernameField.getText().toString());
                params.put("Appname","Diamond");

                ApiInterface apiInterface=createApiService(baseURLCal());

                Call<OtpResponse> call=apiInterface.sendRegisterOtp(params);

                call.enqueue(new Callback<OtpResponse>() {
                    @Override
                    public void onResponse(Call<OtpResponse> call, Response<OtpResponse> response) {

                        if(response.code()==200)
                        {
                            if(response.body().isSuccess())
                            {
                                Fragment fragment = new VerifyOtpFragment();

                                Bundle bundle = new Bundle();
                                bundle.putString("useremail", "" + emailField.getText().toString());
                                bundle.putString("Phone", "" + phoneField.getText().toString());
                                bundle.putString("Name", "" + usernameField.getText().toString());
                                // Type "1" marks the registration flow.
                                bundle.putString("Type","1");
                                fragment.setArguments(bundle);
                                showFragment(fragment,"Verify");}
                            else
                                {
                                showLongToast("" + response.body().getMessage()); }}

                        dismissProgress();}

                    @Override
                    public void onFailure(Call<OtpResponse> call, Throwable t) {

                        Log.e("onFailure ", "" +t.getMessage());
                        dismissProgress();
                    }
                });
            }
            else
            showLongToast(getString(R.string.no_internet));}
        catch (Exception ignored) {

        }
    }

    /**
     * Replaces whatever is in main_container with the given fragment under the tag, and returns
     * false only for a null fragment. There is no addToBackStack, so back navigation does not
     * return to this form.
     */
    public final boolean showFragment(Fragment fragment, String tag) {
        if (fragment != null) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.main_container, fragment, tag);
            // commit is asynchronous, so the new fragment is attached on a later pass of the main
            // thread.
            transaction.commit();
            return true;
        }

        return false;
    }
}
