/*
 * Guards OTP submission: a click calls fragment.verifyOtp only when the input has text after
 * trimming, and otherwise shows a long toast.
 */
package app.fragments;

import android.view.View;
import android.widget.Toast;

/**
 * This class will be used to handle the clicks on views
 */
public class SubmitOtpClickListener implements View.OnClickListener {

    public final VerifyOtpFragment fragment;

    public SubmitOtpClickListener(VerifyOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Because of trim, input made only of spaces counts as empty.
        if (!fragment.otpInput.getText().toString().trim().isEmpty()) {
            fragment.verifyOtp();
        } else {
            Toast.makeText(fragment.context, "enter valid otp !", Toast.LENGTH_LONG).show();
        }
    }
}
