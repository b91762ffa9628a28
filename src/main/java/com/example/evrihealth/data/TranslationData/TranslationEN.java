package com.example.evrihealth.data.TranslationData;

import java.util.List;

//the English list always refers to the British English translation list
public class TranslationEN {
    /**
     * This shares the British English list object rather than copying it, so content changes show
     * in both.
     */
    public static List<String> enStrings = TranslationENGB.enGBStrings;
}
