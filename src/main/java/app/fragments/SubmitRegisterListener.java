/*
 * Register submit handler that forwards every click to RegisterFragment.registerNow, which sends
 * the registration OTP request with the form's name, email and phone.
 */
package app.fragments;

import android.view.View;

public class SubmitRegisterListener implements View.OnClickListener {

    public final RegisterFragment fragment;

    public SubmitRegisterListener(RegisterFragment registerFragment){

        fragment = registerFragment;
    }

    @Override
    public void onClick(View v)
    {
        RegisterFragment.registerNow(fragment);
    }
}
