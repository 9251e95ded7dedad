/*
 * Handles the sign-up button. Once SignUpFragment.validateForm passes and the device is online, it
 * shows a progress message, posts name, full phone number and email to the registration endpoint,
 * and leaves the response to RegisterCallback.
 */
package app.fragments;

import android.view.View;

import app.cricket.model.OtpResponse;

import com.diamond.liveline.R;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class RegisterClickListener implements View.OnClickListener {

    public final SignUpFragment registerFragment;

    public RegisterClickListener(SignUpFragment registerFragment) {

        this.registerFragment = registerFragment;
    }

    @Override
    public void onClick(View v) {


        // The else below pairs with the network check, not with validation, so a form that fails
        // validation gets no toast from this method.
        if (SignUpFragment.validateForm(registerFragment))
            if (registerFragment.isNetworkAvailable()) {

                try {

                    registerFragment.showProgress("Please wait..");
                    Map<String, String> params = new HashMap<>();
                    params.put("Name", registerFragment.usernameInput.getText().toString().trim());

                    // Phone is the dialling code stored on the fragment followed by the trimmed
                    // number, with no separator. For example, code "1" and input " 5550100 " give
                    // "15550100".
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(registerFragment.countryCode);

                    stringBuilder.append(registerFragment.phoneInput.getText().toString().trim());
                    params.put("Phone", stringBuilder.toString());
                    params.put("useremail", registerFragment.emailInput.getText().toString().trim());


                    ApiInterface apiInterface = registerFragment.createApiService(registerFragment.baseURLReg());

                    Call<OtpResponse> call = apiInterface.registerUser(params);

                    // RegisterCallback receives the fragment so it can act on the OTP response
                    // later. Exceptions thrown while building the request are ignored.
                    call.enqueue(new RegisterCallback(registerFragment));

                }  catch (Exception ignored) {

                }
            } else

                registerFragment.showLongToast(registerFragment.getString(R.string.no_internet));}
}
