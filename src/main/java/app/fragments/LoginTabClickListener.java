/*
 * Switches the register screen to its login panel. It shows the login panel, hides the register
 * panel, and swaps the tab backgrounds and title colours so the login tab gets the active style.
 */
package app.fragments;

import android.graphics.Color;
import android.view.View;

public class LoginTabClickListener implements View.OnClickListener {
    public final RegisterFragment fragment;

    public LoginTabClickListener(RegisterFragment registerFragment) {

        fragment = registerFragment;
    }

    @Override
    public void onClick(View v) {

        // RegisterTabClickListener applies the mirror image of these six settings, so a styling
        // change here needs the matching change there.
        fragment.loginPanel.setVisibility(View.VISIBLE);
        fragment.registerTab.setBackgroundColor(Color.parseColor("#F1F1F1"));
        fragment.loginTab.setBackgroundColor(Color.parseColor("#E02F2F"));
        fragment.titleLogin.setTextColor(Color.parseColor("#FFFFFF"));
        fragment.titleRegister.setTextColor(Color.parseColor("#000000"));
        fragment.registerPanel.setVisibility(View.GONE);
    }
}
