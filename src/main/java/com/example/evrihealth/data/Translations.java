package com.example.evrihealth.data;

import com.example.evrihealth.data.TranslationData.TranslationDE;
import com.example.evrihealth.data.TranslationData.TranslationEN;
import com.example.evrihealth.data.TranslationData.TranslationENGB;
import com.example.evrihealth.data.TranslationData.TranslationENUS;
import com.example.evrihealth.data.TranslationData.TranslationES;
import com.example.evrihealth.data.TranslationData.TranslationFR;
import com.example.evrihealth.data.TranslationData.TranslationIT;
import com.example.evrihealth.data.TranslationData.TranslationPTBR;
import com.example.evrihealth.data.TranslationData.TranslationPTPT;

import java.util.ArrayList;
import java.util.List;

public class Translations {

    /**
     * Linear, case-insensitive search. A null list or null text gives -1.
     */
    public static int findStringPosition(List<String> list, String findText) {

        if(list != null && findText != null) {
            for(int i = 0; i < list.size(); i++) {
                String string = list.get(i);

                //match found
                if(string.equalsIgnoreCase(findText)) {
                    // The first match wins, so a duplicate entry always maps to the earlier index.
                    return i;
                }
            }

        }
        return -1;
    }

    //takes in the english text, and the language to translate into
    //replies back the translated version of the text that was given, if found
    public String translate(String text, String language) {

        //language code that represents english
        if (language == "en" || language == "en_GB" || language == "en_US") {
            return text;
            //do not have to search for text position in the english translation list and replace the text (it's already in english)
        }

        // A null language reaches the switch below and throws NullPointerException. The empty list
        // is always replaced by the switch.
        List<String> stringlist = new ArrayList<String>();

        //pick the stringlist, depending on the language that was chosen (by passed param)
        switch(language) {
            case "en_GB":
                stringlist = TranslationENGB.enGBStrings;
                break;
            case "en_US":
                stringlist = TranslationENUS.enUSStrings;
                break;
            case "es":
                stringlist = TranslationES.esStrings;
                break;
            case "fr":
                stringlist = TranslationFR.frStrings;
                break;
            case "pt_BR":
                stringlist = TranslationPTBR.ptBRStrings;
                break;
            case "pt_PT":
                stringlist = TranslationPTPT.ptPTStrings;
                break;
            case "it":
                stringlist = TranslationIT.itStrings;
                break;
            case "de":
                stringlist = TranslationDE.deStrings;
                break;
            // An unknown code uses the English list, so known text comes back in the casing stored
            // there, for example "HELLO" becomes "Hello".
            default:
                stringlist = TranslationEN.enStrings;
                break;
        }

        // Translation is by position. Each language list must hold its entry at the same index as
        // the English one and be at least as long. For example, English index 3 returns
        // stringlist.get(3).
        if(findStringPosition(TranslationEN.enStrings, text) == -1){
            // Text that is not in the English list is returned unchanged.
            return text;
        } else {
            //find position of string that is the same as passed in english string,
            //then get that element of the respective list translation, assigning it to text.
            text = stringlist.get(findStringPosition(TranslationEN.enStrings, text));

        }
        return text;
    }

    //takes in the translated text, and the language it is written in
    //replies back the english version of the text that was given, if found
    public String translateBackToEnglish(String text, String language) {

        //language code that represents english
        if (language == "en" || language == "en_GB" || language == "en_US") {
            return text;
            //do not have to search for text position in the english translation list and replace the text (it's already in english)
        }

        List<String> stringlist = new ArrayList<String>();

        //pick the stringlist, depending on the language that was chosen (by passed param)
        switch(language) {
            case "en_GB":
                stringlist = TranslationENGB.enGBStrings;
                break;
            case "en_US":
                stringlist = TranslationENUS.enUSStrings;
                break;
            case "es":
                stringlist = TranslationES.esStrings;
                break;
            case "fr":
                stringlist = TranslationFR.frStrings;
                break;
            case "pt_BR":
                stringlist = TranslationPTBR.ptBRStrings;
                break;
            case "pt_PT":
                stringlist = TranslationPTPT.ptPTStrings;
                break;
            case "it":
                stringlist = TranslationIT.itStrings;
                break;
            case "de":
                stringlist = TranslationDE.deStrings;
                break;
            default:
                stringlist = TranslationEN.enStrings;
                break;
        }

        // An index found in the chosen language list is used directly in the English list, so both
        // lists must stay aligned.
        if(findStringPosition(stringlist, text) == -1){
            return text;
        } else {
            //find position of string that is the same as passed in translated string,
            //then get that element of the english list, assigning it to text.
            text = TranslationEN.enStrings.get(findStringPosition(stringlist, text));

        }
        return text;
    }

}
