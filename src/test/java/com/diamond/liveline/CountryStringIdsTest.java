/*
 * Checks under Robolectric that every public field of CountryStringIds holds a string resource id
 * whose text is not blank, then pins the exact text of the United Kingdom entries and the country
 * prompt.
 */
package com.diamond.liveline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import country.picker.res.CountryStringIds;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CountryStringIdsTest {

    @Test
    public void everyIdResolvesToItsText() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getFields returns only the public fields; getInt(null) reads each one as a static int,
        // and the field name labels any failure.
        for (Field field : CountryStringIds.class.getFields()) {
            assertFalse(field.getName(), context.getString(field.getInt(null)).trim().isEmpty());
        }
        assertEquals("gb", context.getString(CountryStringIds.country_united_kingdom_code));
        assertEquals("United Kingdom", context.getString(CountryStringIds.country_united_kingdom_name));
        assertEquals("44", context.getString(CountryStringIds.country_united_kingdom_number));
        assertEquals("Select a country", context.getString(CountryStringIds.select_country));
    }
}
