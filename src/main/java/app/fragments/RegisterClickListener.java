package app.fragments;

import android.view.View;

import app.cricket.model.OtpResponse;

import com.diamond.liveline.R;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Registers with the trimmed name, email and phone, sending the phone as the country code followed
 * by the number.
 */
public class RegisterClickListener implements View.OnClickListener {

    public final RegisterFragment2 registerFragment;

    public RegisterClickListener(RegisterFragment2 registerFragment) {

        this.registerFragment = registerFragment;
    }

    @Override
    public void onClick(View v) {


        // An invalid form is dropped here with no message. The offline toast appears only for a
        // valid form.
        if (RegisterFragment2.validateForm(registerFragment))
            if (registerFragment.isNetworkAvailable()) {

                try {

                    registerFragment.showProgress("Please wait..");
                    RegisterFragment2 fragment = registerFragment;

                    Map<String, String> params = new HashMap<>();
                    params.put("Name", fragment.usernameInput.getText().toString().trim().trim());

                    RegisterFragment2 fragment2 = registerFragment;
                    StringBuilder stringBuilder = new StringBuilder();
                    // The country code is prepended with no separator, e.g. "44" and "7700900123"
                    // give "447700900123".
                    stringBuilder.append(fragment2.countryCode);

                    stringBuilder.append(fragment2.phoneInput.getText().toString().trim());
                    String stringBuilder2 = stringBuilder.toString();
                    params.put("Phone", stringBuilder2);
                    params.put("useremail", fragment2.emailInput.getText().toString().trim());


                    ApiInterface apiInterface = registerFragment.createApiService(registerFragment.baseURLReg());

                    Call<OtpResponse> call = apiInterface.registerUser(params);

                    // The reply is handled by RegisterCallback. Any exception while building the
                    // request is swallowed.
                    call.enqueue(new RegisterCallback(registerFragment));

                }  catch (Exception ignored) {

                }
            } else

                registerFragment.showLongToast(registerFragment.getString(R.string.no_internet));}
}
