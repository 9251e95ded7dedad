package app.fragments;

import com.rilixtech.widget.countrycodepicker.CountryCodePicker;

/**
 * Keeps a reference to RegisterFragment2 and declares no members beyond it.
 */
public class CountryPickerListener implements CountryCodePicker.b {

    public final RegisterFragment2 fragment;

    public CountryPickerListener(RegisterFragment2 registerFragment) {

        fragment = registerFragment;
    }


}
