package app.fragments;

import android.util.Log;
import android.widget.Toast;

/**
 * Handles the sign-up response for the fragment whose form it clears.
 */
public class RegisterCallback implements m.f_2<Object> {

    public RegisterCallback(RegisterFragment2 registerFragment2) {
        this.registerFragment = registerFragment2;
    }

    private final RegisterFragment2 registerFragment;

    @Override
    public void a(m.d_2<Object> call, m.c0<Object> response) {
        // Any response where c() is false is reported as a duplicate username. The progress
        // indicator is dismissed in both branches.
        if (response.c()) {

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
    public void a(m.d_2<Object> call, Throwable t) {
        Log.e(" HomeActivity error ", t.toString());
    }
}
