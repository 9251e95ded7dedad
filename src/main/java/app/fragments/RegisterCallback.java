/*
 * Handles the server's reply to a SignUpFragment registration request. It reports the outcome with
 * a toast, clears the form's three inputs after a successful reply and always dismisses the
 * fragment's progress indicator.
 */
package app.fragments;

import android.util.Log;
import android.widget.Toast;

import app.cricket.model.OtpResponse;

import com.diamond.liveline.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterCallback implements Callback<OtpResponse> {

    public RegisterCallback(SignUpFragment registerFragment) {
        this.registerFragment = registerFragment;
    }

    /**
     * The fragment whose fields, context and progress indicator are used by every callback.
     */
    private final SignUpFragment registerFragment;

    @Override
    public void onResponse(Call<OtpResponse> call, Response<OtpResponse> response) {
        // Any response where isSuccessful() is false is reported as a duplicate username. The progress
        // indicator is dismissed in both branches, and on a failure.
        if (response.isSuccessful()) {

            // The form is emptied only after success, so the user can correct and resend after a
            // rejected attempt.
            registerFragment.usernameInput.setText("");
            registerFragment.phoneInput.setText("");
            registerFragment.emailInput.setText("");
            Toast.makeText(registerFragment.context, "Registered Sucessfully !", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(registerFragment.context, "Username Already Exist !", Toast.LENGTH_LONG).show();

        }
        registerFragment.dismissProgress();
    }

    @Override
    public void onFailure(Call<OtpResponse> call, Throwable t) {
        Log.e(" HomeActivity error ", t.toString());
        // The progress indicator is dismissed before the weak-connection toast is shown.
        registerFragment.dismissProgress();
        Toast.makeText(registerFragment.context, R.string.inter_conn_weak, Toast.LENGTH_LONG).show();
    }
}
