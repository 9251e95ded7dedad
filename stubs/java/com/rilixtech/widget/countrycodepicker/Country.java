/*
 * Stand-in for the com.rilixtech CountryCodePicker library (not served by any registry), written
 * for this app: one country of the picker, with the values read from the app's country strings.
 */
package com.rilixtech.widget.countrycodepicker;

public class Country {

    private final String iso;
    private final String name;
    private final String phoneCode;

    public Country(String iso, String name, String phoneCode) {
        this.iso = iso;
        this.name = name;
        this.phoneCode = phoneCode;
    }

    /** ISO 3166-1 alpha-2 code, lowercase. */
    public String getIso() {
        return iso;
    }

    public String getName() {
        return name;
    }

    /** International dialling code without the leading "+". */
    public String getPhoneCode() {
        return phoneCode;
    }
}
