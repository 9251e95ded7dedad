/*
 * Stand-in for the com.rilixtech CountryCodePicker library (not served by any registry), written
 * for this app: a text view showing "+<code>" of the chosen country (India until one is chosen);
 * a tap opens a dialog listing the countries of the app's country strings.
 */
package com.rilixtech.widget.countrycodepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import country.picker.res.CountryStringIds;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CountryCodePicker extends TextView {

    public interface OnCountryChangeListener {
        void onCountrySelected(Country selectedCountry);
    }

    private final List<Country> countries = new ArrayList<>();
    private Country selected;
    private OnCountryChangeListener listener;

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadCountries();
        setOnClickListener((v) -> showDialog());
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Every country is a triple of ids sharing a prefix (_code, _name, _number); ids without both
     * partners (display formats, picker strings) are skipped. Sorted by id name.
     */
    private void loadCountries() {
        Map<String, Integer> ids = new TreeMap<>();
        try {
            for (Field field : CountryStringIds.class.getFields()) {
                ids.put(field.getName(), field.getInt(null));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        for (Map.Entry<String, Integer> entry : ids.entrySet()) {
            if (!entry.getKey().endsWith("_code")) {
                continue;
            }
            String prefix = entry.getKey().substring(0, entry.getKey().length() - "_code".length());
            Integer name = ids.get(prefix + "_name");
            Integer number = ids.get(prefix + "_number");
            if (name == null || number == null) {
                continue;
            }
            Context context = getContext();
            Country country = new Country(context.getString(entry.getValue()), context.getString(name),
                    context.getString(number));
            countries.add(country);
            if (prefix.equals("country_india")) {
                selected = country;
            }
        }
        setText("+" + selected.getPhoneCode());
    }

    private void showDialog() {
        String[] items = new String[countries.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = countries.get(i).getName() + " (+" + countries.get(i).getPhoneCode() + ")";
        }
        new AlertDialog.Builder(getContext())
                .setTitle(CountryStringIds.select_country)
                .setItems(items, (dialog, which) -> {
                    selected = countries.get(which);
                    setText("+" + selected.getPhoneCode());
                    if (listener != null) {
                        listener.onCountrySelected(selected);
                    }
                })
                .show();
    }
}
