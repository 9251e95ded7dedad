/*
 * Listens to the country code picker and copies the chosen country's phone code into the sign-up
 * fragment's countryCode field. RegisterClickListener later puts that field in front of the phone
 * number.
 */
package app.fragments;

import com.rilixtech.widget.countrycodepicker.Country;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

/**
 * Keeps SignUpFragment's dialling code in step with the picked country.
 */
public class CountryPickerListener implements CountryCodePicker.OnCountryChangeListener {

    public final SignUpFragment fragment;

    public CountryPickerListener(SignUpFragment registerFragment) {

        fragment = registerFragment;
    }

    @Override
    public void onCountrySelected(Country selectedCountry) {
        fragment.countryCode = selectedCountry.getPhoneCode();
    }


}
