/*
 * Translates a display term between languages by position. The term is found case-insensitively in
 * the source language's list, and the entry at the same index in the target list is returned. This
 * works only because every language list holds its entries in the same order.
 */
package com.example.evrihealth.old.translations;

import com.example.evrihealth.old.translations.langs.langs_english;
import com.example.evrihealth.old.translations.langs.langs_french;
import com.example.evrihealth.old.translations.langs.langs_portuguese;
import com.example.evrihealth.old.translations.langs.langs_spanish;

import java.util.ArrayList;

public class Translation {

    /**
     * For example, ("age", "english", "french") finds index 1 and returns "Âge", while a term
     * absent from the source list comes back unchanged.
     */
    public static String translate(String term, String from, String to){


        Integer index = find_in_list(term, get_from_list(from));
        if (index == -1) return term;

        return get_from_list(to).get(index);
    }
    public static Integer find_in_list(String term, ArrayList<String> list){


        for (int i=0; i< list.size(); i++){
            String lowercase_term = list.get(i).toLowerCase();
            if (lowercase_term.equals(term.toLowerCase())){
                return i;
            }
        }
        return -1;
    }
    /**
     * Identifiers must match exactly, in lowercase; any other value yields null.
     */
    public static ArrayList<String> get_from_list(String identifier){

        if (identifier.equals("english")){
            langs_english langs = new langs_english();
            return langs.langs_terms;
        }
        else if (identifier.equals("french")){
            langs_french langs = new langs_french();
            return langs.langs_terms;
        }
        else if (identifier.equals("portuguese")){
            langs_portuguese langs = new langs_portuguese();
            return langs.langs_terms;
        }
        else if (identifier.equals("spanish")){
            langs_spanish langs = new langs_spanish();
            return langs.langs_terms;
        }

        return null;
    }



}
