/*
 * Runs phone verification by one-time code. onCreateView reads email, name, phone and type from
 * the arguments and attaches listener objects to the resend control and the submit button. Those
 * listeners call back into sendOtp, resendOtp or verifyOtp. Each of these posts a map of fields
 * through a retrofit service built from baseURLCal() and handles the reply in an asynchronous
 * callback. A successful verification saves the phone in shared preferences and replaces the main
 * container with CalculatorHomeFragment; any other outcome only shows a toast or writes a log
 * line.
 */
package app.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.cricket.model.StatusResponse;

import com.diamond.liveline.R;
import com.diamond.liveline.fragments.BaseFragment;
import com.diamond.liveline.utility.DiamondCricket;

import java.util.HashMap;

import androidx.fragment.app.FragmentTransaction;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyOtpFragment extends BaseFragment {
    public EditText otpInput;
    public String email, name, phone, type;
    public SharedPreferences preferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.verify_otp_fragment, container, false);
        // preferences is set only here and read in verifyOtp's success callback, so onCreateView
        // must run before a verification reply arrives.
        preferences = DiamondCricket.getInstance().getPreferences();
        Bundle b = getArguments();
        // The keys are case-sensitive ("useremail" is lower case, the others are capitalised); a
        // key that is missing leaves its field null.
        if (b != null) {
            email = b.getString("useremail");
            name = b.getString("Name");
            phone = b.getString("Phone");
            type = b.getString("Type");
        }

        // SubmitOtpClickListener reads this field for its empty check, and verifyOtp reads it for
        // the value it sends.
        otpInput = v.findViewById(R.id.edt_email_reg);

        // The listener calls resendOtp when type is "1" and sendOtp for any other value.
        v.findViewById(R.id.ll_resendOTP).setOnClickListener(new ResendOtpClickListener(this));

        v.findViewById(R.id.btn_submit_reg).setOnClickListener(new SubmitOtpClickListener(this));

        return v;
    }

    /**
     * Asks for a new code using only the phone. When isNetworkAvailable() is false, nothing is
     * sent and nothing is shown. On Android, retrofit runs the enqueued call off the main thread
     * and delivers the callback on it, so the toasts can be shown directly.
     */
    public final void sendOtp() {
        try {
            if (isNetworkAvailable()) {
                HashMap<String, String> params = new HashMap<>();
                params.put("Phone", phone);
                params.put("Appname", "Diamond");

                Call<StatusResponse> call = createApiService(baseURLCal()).sendOtp(params);
                call.enqueue(new Callback<StatusResponse>() {
                    @Override
                    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                        // The body is checked only when the status code is 200; any other value shows
                        // nothing to the user.
                        if (response.code() == 200) {
                            if (response.body().getSuccess()) {
                                Toast.makeText(context, "OTP SENT !", Toast.LENGTH_LONG).show();
                            } else {
                                // Appending "" turns a null message into the text "null", so
                                // showLongToast never gets null.
                                showLongToast(response.body().getMessage() + "");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusResponse> call, Throwable t) {
                        // StringBuilder.append writes a null message as "null", so the log call
                        // never gets a null string.
                        Log.e("onFailure ", new StringBuilder().append(t.getMessage()).toString());
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Used only when type is "1". Besides Phone and Appname it sends the email as "useremail" and
     * the name as "Name".
     */
    public final void resendOtp() {
        try {
            if (isNetworkAvailable()) {
                HashMap<String, String> params = new HashMap<>();
                params.put("useremail", email);
                params.put("Phone", phone);
                params.put("Name", name);
                params.put("Appname", "Diamond");

                Call<StatusResponse> call = createApiService(baseURLCal()).resendOtp(params);
                call.enqueue(new Callback<StatusResponse>() {
                    @Override
                    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                        // The reply is handled the same way as in sendOtp: only status 200 is
                        // inspected, and a success shows the same toast.
                        if (response.code() == 200) {
                            if (response.body().getSuccess()) {
                                Toast.makeText(context, "OTP SENT !", Toast.LENGTH_LONG).show();
                            } else {
                                showLongToast(response.body().getMessage() + "");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusResponse> call, Throwable t) {
                        Log.e("onFailure ", new StringBuilder().append(t.getMessage()).toString());
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    public final void verifyOtp() {
        try {
            if (isNetworkAvailable()) {
                HashMap<String, String> params = new HashMap<>();
                params.put("Phone", phone);
                // The untrimmed text is sent, so spaces the submit check ignored are still part of
                // the value.
                params.put("OTP", otpInput.getText().toString());
                params.put("Appname", "Diamond");

                Call<StatusResponse> call = createApiService(baseURLCal()).verifyOtp(params);
                call.enqueue(new Callback<StatusResponse>() {
                    @Override
                    public void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
                        if (response.code() == 200) {
                            if (response.body().getSuccess()) {
                                // The phone is stored under the key "phone"; apply() writes to
                                // disk in the background, and the next screen is shown without
                                // waiting for that write.
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.putString("phone", phone);
                                editor.apply();
                                // This swaps the OTP screen out of main_container, with the new
                                // fragment tagged "CalculatorHomeFragment".
                                showFragment(new CalculatorHomeFragment(), "CalculatorHomeFragment");
                            } else {
                                showLongToast(response.body().getMessage() + "");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<StatusResponse> call, Throwable t) {
                        Log.e("onFailure ", new StringBuilder().append(t.getMessage()).toString());
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns false only when fragment is null; otherwise it replaces whatever is in
     * main_container with fragment, tagged with title, and returns true. The transaction is not
     * added to the back stack, so pressing back does not bring the replaced screen back. Commit
     * schedules the change instead of applying it at once.
     */
    public final boolean showFragment(Fragment fragment, String title) {
        if (fragment == null) {
            return false;
        }

        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.main_container, fragment, title);
        ft.commit();

        return true;
    }
}
