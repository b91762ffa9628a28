/*
 * Checks how SharedPreferencesManager stores a settings list, marks it as set and clears it.
 */
package com.example.evrihealth;

import static com.example.evrihealth.Host.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.example.evrihealth.data.SharedPreferencesManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferencesManagerTest {

    @Test
    public void storesSettingsByPositionMarksThemAndClearsThem() {
        SharedPreferencesManager spMan = prefs();
        assertFalse(spMan.settingsAreSetStatus());

        // Keys and values pair up by position; the third value has no key and is dropped, and no
        // key named extra appears.
        spMan.setUpUserPreferences(Arrays.asList("Current Language", "Length Unit"), Arrays.asList("it", "inches (in)", "extra"));
        assertEquals("it", spMan.getValueOfKey("Current Language"));
        // A second manager on the same preferences file reads the stored value.
        assertEquals("inches (in)", prefs().getValueOfKey("Length Unit"));
        assertTrue(spMan.settingsAreSetStatus());
        assertFalse(spMan.keyExistsStatus("extra"));

        spMan.clearAllKeys();
        // Clearing also drops the mark that says the settings are set.
        assertFalse(spMan.settingsAreSetStatus());
        assertNull(spMan.getValueOfKey("Current Language"));
    }
}
