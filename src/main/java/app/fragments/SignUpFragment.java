/*
 * Shows the registration form. When its button is tapped and validateInputs passes, it posts the
 * trimmed username, phone and email, the app name and countryCode to signUpCall. RegisterCallback
 * receives the reply, clears the fields on success and dismisses the progress indicator shown
 * here. validateInputs can also be reached through the static validateForm.
 */
package app.fragments;

import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.diamond.liveline.R;
import com.diamond.liveline.fragments.BaseFragment;
import com.diamond.liveline.utility.DiamondCricket;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

import java.util.HashMap;
import java.util.Map;

public class SignUpFragment extends BaseFragment {

    CountryCodePicker ccp;
    EditText usernameInput, phoneInput, emailInput;
    /**
     * Sent under the "ProfileImage" key of the sign-up request, so whatever value it holds at
     * submit time is what the server receives.
     */
    String countryCode = "91";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertView = inflater.inflate(R.layout.register_fragment, container, false);
        // The returned preferences are not kept.
        DiamondCricket.getInstance().getPreferences();
        ccp = (CountryCodePicker) convertView.findViewById(R.id.ccp);
        // The picker listener receives this fragment.
        ccp.setOnCountryChangeListener(new CountryPickerListener(this));
        usernameInput = (EditText) convertView.findViewById(R.id.edt_username_reg);
        phoneInput = (EditText) convertView.findViewById(R.id.edt_phone_reg);
        emailInput = (EditText) convertView.findViewById(R.id.edt_email_reg);
        Button btnSubmit = (Button) convertView.findViewById(R.id.btn_submit_reg);
        // Nothing is sent and no progress indicator appears unless every check in validateInputs
        // passes.
        btnSubmit.setOnClickListener((v) -> {
            if (validateInputs()) {
                showProgress("Please Wait...");
                Map<String, String> mapValues = new HashMap<>();
                // Values are trimmed before sending, matching how validateInputs checked them.
                mapValues.put("Username", usernameInput.getText().toString().trim());
                mapValues.put("Phone", phoneInput.getText().toString().trim());
                mapValues.put("Email", emailInput.getText().toString().trim());
                mapValues.put("Appname", "Diamond");
                mapValues.put("ProfileImage", countryCode);
                // Each tap that passes validation enqueues a new request with a new
                // RegisterCallback.
                createApiService(baseURLCal()).signUpCall(mapValues).enqueue(new RegisterCallback(this));
            }
        });
        return convertView;
    }

    /**
     * This override neither calls the superclass nor writes to the bundle, so nothing is saved
     * here.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {

    }

    /**
     * Static entry for RegisterClickListener.
     */
    static boolean validateForm(SignUpFragment fragment) {
        return fragment.validateInputs();
    }

    /**
     * Checks the username, phone and email in that order. The first failure shows a short toast,
     * moves focus to that field and returns false; true means all three passed.
     */
    private boolean validateInputs() {
        if (usernameInput.getText().toString().trim().isEmpty()) {
            Toast.makeText(getActivity(), "Please enter valid Username", Toast.LENGTH_SHORT).show();
            usernameInput.requestFocus();
            return false;
        }
        // Requires at least 10 characters after trimming, without checking for digits; for
        // example, "12345" fails and "abcdefghij" passes.
        if (phoneInput.getText().toString().trim().isEmpty() || phoneInput.getText().toString().trim().length() < 10) {
            Toast.makeText(getActivity(), "Please enter valid Phone", Toast.LENGTH_SHORT).show();
            phoneInput.requestFocus();
            return false;
        }
        // The trimmed email must fully match Android's Patterns.EMAIL_ADDRESS.
        if (emailInput.getText().toString().trim().isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(emailInput.getText().toString().trim()).matches()) {
            Toast.makeText(getActivity(), "Please  enter valid Email", Toast.LENGTH_SHORT).show();
            emailInput.requestFocus();
            return false;
        }
        return true;
    }
}
