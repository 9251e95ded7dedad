package app.fragments;

import com.rilixtech.widget.countrycodepicker.Country;
import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

/**
 * Keeps RegisterFragment2's dialling code in step with the picked country.
 */
public class CountryPickerListener implements CountryCodePicker.OnCountryChangeListener {

    public final RegisterFragment2 fragment;

    public CountryPickerListener(RegisterFragment2 registerFragment) {

        fragment = registerFragment;
    }

    @Override
    public void onCountrySelected(Country selectedCountry) {
        fragment.countryCode = selectedCountry.getPhoneCode();
    }


}
