/*
 * Switches the register screen to its registration panel, hiding the login panel. The register tab
 * takes the active background and white title, while the login tab goes to the inactive colours.
 */
package app.fragments;

import android.graphics.Color;
import android.view.View;

public class RegisterTabClickListener implements View.OnClickListener {
    public final RegisterFragment fragment;

    public RegisterTabClickListener(RegisterFragment registerFragment) {

        fragment = registerFragment;
    }

    @Override
    public void onClick(View v) {

        // Mirrors LoginTabClickListener step for step; keep both in sync when changing the tab
        // styling.
        fragment.loginPanel.setVisibility(View.GONE);
        fragment.registerPanel.setVisibility(View.VISIBLE);
        fragment.registerTab.setBackgroundColor(Color.parseColor("#E02F2F"));
        fragment.loginTab.setBackgroundColor(Color.parseColor("#F1F1F1"));
        fragment.titleLogin.setTextColor(Color.parseColor("#000000"));
        fragment.titleRegister.setTextColor(Color.parseColor("#FFFFFF"));
    }
}
