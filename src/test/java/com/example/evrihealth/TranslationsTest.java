/*
 * Checks that every language list lines up with the English key list, that translate and
 * translateBackToEnglish undo each other, and that unknown text passes through.
 */
package com.example.evrihealth;

import static org.junit.Assert.assertEquals;

import com.example.evrihealth.data.TranslationData.TranslationDE;
import com.example.evrihealth.data.TranslationData.TranslationEN;
import com.example.evrihealth.data.TranslationData.TranslationENGB;
import com.example.evrihealth.data.TranslationData.TranslationENUS;
import com.example.evrihealth.data.TranslationData.TranslationES;
import com.example.evrihealth.data.TranslationData.TranslationFR;
import com.example.evrihealth.data.TranslationData.TranslationIT;
import com.example.evrihealth.data.TranslationData.TranslationPTBR;
import com.example.evrihealth.data.TranslationData.TranslationPTPT;
import com.example.evrihealth.data.Translations;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TranslationsTest {

    private final Translations translations = new Translations();

    @Test
    public void everyListIsAlignedWithTheEnglishKeys() {
        // Keyed by the language code that translate takes; en_US and en_GB point to the same list.
        Map<String, List<String>> lists = new LinkedHashMap<>();
        lists.put("en_GB", TranslationENGB.enGBStrings);
        lists.put("en_US", TranslationENUS.enUSStrings);
        lists.put("es", TranslationES.esStrings);
        lists.put("fr", TranslationFR.frStrings);
        lists.put("pt_BR", TranslationPTBR.ptBRStrings);
        lists.put("pt_PT", TranslationPTPT.ptPTStrings);
        lists.put("it", TranslationIT.itStrings);
        lists.put("de", TranslationDE.deStrings);
        List<String> english = TranslationEN.enStrings;

        for (Map.Entry<String, List<String>> list : lists.entrySet()) {
            // The code is the failure message, so a list that is too short or too long is named.
            assertEquals(list.getKey(), english.size(), list.getValue().size());
            for (int i = 0; i < english.size(); i++) {
                String translated = list.getValue().get(i);
                assertEquals(translated, translations.translate(english.get(i), list.getKey()));
                // Since back translation must return the English at the same index, no two entries
                // of one list may share a text unless their English keys do.
                assertEquals(english.get(i), translations.translateBackToEnglish(translated, list.getKey()));
            }
        }
    }

    @Test
    public void unknownTextStaysAndEnglishIsMatchedWithoutCase() {
        // A text found in no list, such as an offset, comes back unchanged both ways.
        assertEquals("UTC+01:00", translations.translate("UTC+01:00", "de"));
        assertEquals("UTC+01:00", translations.translateBackToEnglish("UTC+01:00", "de"));
        // The English key is matched ignoring case, so upper-case SETTINGS still finds its German
        // entry.
        assertEquals("Einstellungen", translations.translate("SETTINGS", "de"));
        assertEquals("settings", translations.translate("settings", "en"));
    }
}
