package com.example.evrihealth.data;

import android.content.SharedPreferences;

import java.util.List;

public class SharedPreferencesManager {
    SharedPreferences sharedPreferences;

    public SharedPreferencesManager(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a read
     * straight after sees the new value.
     */
    public void addKeyValue(String key, String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public String getValueOfKey(String key) {
        // A missing key reads as null, which keyExistsStatus and settingsAreSetStatus rely on.
        String string = sharedPreferences.getString(key, null);

        System.out.println(key + ": " + string);
        return string;
    }

    public boolean keyExistsStatus(String key) {
        if (getValueOfKey(key) != null) {
            return true;
        } else {
            return false;
        }
    }

    public boolean settingsAreSetStatus() {
        // Only this marker is checked; it is written last by setUpUserPreferences.
        String key = "preferencesSet";

        if (getValueOfKey(key) != null) {
            return true;
        } else {
            return false;
        }
    }

    public void clearAllKeys() {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // This also removes the preferencesSet marker, so settingsAreSetStatus returns false
        // afterwards.
        editor.clear();
        editor.apply();
    }

    //pass in the list of keys and respective values in the same order
    //each key at index i is stored with the value at the same index
    public void setUpUserPreferences(List<String> listOfKeys, List<String> listOfValues) {
        // listOfValues must be at least as long as listOfKeys or get(i) throws; extra values are
        // ignored.
        for (int i = 0; i < listOfKeys.size(); i++) {
            addKeyValue(listOfKeys.get(i), listOfValues.get(i));
        }
        //marks settings that they have been set
        addKeyValue("preferencesSet","true");
    }

    //prints each key of the list together with its stored value
    public void printKeysValues(List<String> listOfKeys){
        // Nothing is returned; the output comes from the print inside getValueOfKey.
        for (int i = 0; i < listOfKeys.size(); i++) {
            getValueOfKey(listOfKeys.get(i));
        }
    }
}
