package com.example.evrihealth.data.TranslationData;

import java.util.List;

//the English keys are written as in the US, so US English shares the British English list
public class TranslationENUS {
    public static List<String> enUSStrings = TranslationENGB.enGBStrings;
}
