/*
 * Checks how Data turns the JVM's default locale and time zone into setting values, and restores
 * both defaults after each test.
 */
package com.example.evrihealth;

import static org.junit.Assert.assertEquals;

import com.example.evrihealth.data.Data;

import org.junit.After;
import org.junit.Test;

import java.util.Locale;
import java.util.TimeZone;

public class DataTest {

    private final Locale deviceLocale = Locale.getDefault();
    private final TimeZone deviceZone = TimeZone.getDefault();
    private final Data data = new Data();

    @After
    public void restoreDevice() {
        Locale.setDefault(deviceLocale);
        TimeZone.setDefault(deviceZone);
    }

    @Test
    public void userLanguageIsTheDevicesCodeElseItsLanguageElseBritishEnglish() {
        Locale.setDefault(new Locale("pt", "PT"));
        assertEquals("pt_PT", data.getUserLanguage());
        Locale.setDefault(new Locale("pt", "AO"));
        // No pt_AO code exists and the loop runs backwards, so pt_BR, listed before pt_PT, is the
        // last fallback set and is returned.
        assertEquals("pt_BR", data.getUserLanguage());
        Locale.setDefault(new Locale("ja", "JP"));
        assertEquals("en_GB", data.getUserLanguage());
    }

    @Test
    public void userTimezoneIsTheStandardOffsetAsListed() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kathmandu"));
        // Kathmandu's raw offset is 345 minutes: 345 / 60 = 5 and 345 % 60 = 45.
        assertEquals("UTC+05:45", data.getUserTimezone());
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/London"));
        assertEquals("UTC±00:00", data.getUserTimezone());
    }
}
