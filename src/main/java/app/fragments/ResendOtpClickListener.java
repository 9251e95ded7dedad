package app.fragments;

import android.view.View;

/**
 * This class will be used to handle the clicks on views
 */
public class ResendOtpClickListener implements View.OnClickListener {

    public final VerifyOtpFragment fragment;

    public ResendOtpClickListener(VerifyOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Only type "1" resends; any other value, including an empty one, sends a fresh OTP.
        if (fragment.type.equals("1"))
            fragment.resendOtp();
        else
            fragment.sendOtp();
    }
}
