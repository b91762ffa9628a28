package com.example.evrihealth.data;

import com.example.evrihealth.old.business.SessionData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The settings that the scanner screen offers: their names, their options and the language table.
 */
public class Data {

    //each language name as it is shown, beside its language code
    private static final String[][] languages = {
            {"English (UK)", "en_GB"},
            {"English (US)", "en_US"},
            {"Español", "es"},
            {"Français", "fr"},
            {"Português (Brasil)", "pt_BR"},
            {"Português (Portugal)", "pt_PT"},
            {"Italiano", "it"},
            {"Deutsch", "de"}
    };

    private List<String> settingsFieldsNames;
    private List<List<String>> settingsFields;

    //the names and the options share their order, with the language first
    public void loadSettingsData() {
        settingsFieldsNames = Arrays.asList("Current Language", "Length Unit", "Weight Unit",
                "Time Format", "Time Zone");

        List<String> languageNames = new ArrayList<>();
        for (String[] language : languages) {
            languageNames.add(language[0]);
        }
        settingsFields = Arrays.asList(languageNames,
                Arrays.asList("centimeters (cm)", "inches (in)"),
                Arrays.asList("kilograms (kg)", "pounds (lb)"),
                Arrays.asList("24-hour clock", "12-hour clock"),
                Arrays.asList(SessionData.timezones_array));
    }

    public List<String> getSettingsFieldsNames() {
        return settingsFieldsNames;
    }

    public List<List<String>> getSettingsFields() {
        return settingsFields;
    }

    //the device's language and country as a supported code, else the first code of its language,
    //else British English
    public String getUserLanguage() {
        Locale locale = Locale.getDefault();
        String fallback = languages[0][1];
        for (int i = languages.length - 1; i >= 0; i--) {
            String code = languages[i][1];
            if (code.equals(locale.getLanguage() + "_" + locale.getCountry())) {
                return code;
            }
            if (code.split("_")[0].equals(locale.getLanguage())) {
                fallback = code;
            }
        }
        return fallback;
    }

    //the device's standard offset from UTC in the form of SessionData.timezones_array
    public String getUserTimezone() {
        int minutes = TimeZone.getDefault().getRawOffset() / 60000;
        if (minutes == 0) {
            return SessionData.timezones_array[0];
        }
        return String.format(Locale.ROOT, "UTC%s%02d:%02d", minutes < 0 ? "−" : "+",
                Math.abs(minutes) / 60, Math.abs(minutes) % 60);
    }

    public String getLanguageFromLangCode(String langCode) {
        for (String[] language : languages) {
            if (language[1].equals(langCode)) {
                return language[0];
            }
        }
        return null;
    }

    public String getLangCodeFromLanguage(String languageName) {
        for (String[] language : languages) {
            if (language[0].equals(languageName)) {
                return language[1];
            }
        }
        return null;
    }
}
