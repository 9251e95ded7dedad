/*
 * Login submit handler that forwards every click to RegisterFragment.loginNow, which sends the
 * login OTP request for the entered mobile number.
 */
package app.fragments;

import android.view.View;

public class SubmitLoginListener implements View.OnClickListener {

    public final RegisterFragment fragment;

    public SubmitLoginListener(RegisterFragment registerFragment)  {

        fragment = registerFragment;
    }

    @Override
    public void onClick(View v) {

        RegisterFragment.loginNow(fragment);
    }
}
