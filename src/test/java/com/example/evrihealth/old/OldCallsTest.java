/*
 * Exercises the older classes: the sign-up checks, the four-language Translation, SessionData's
 * index helpers, EvriUser's masked printout and the encoding of the session user's rows into a
 * card. Each check returns ok or a message naming the field and the rule broken, and when several
 * rules fail, the first in the check's order decides the message.
 */
package com.example.evrihealth.old;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.widget.CheckBox;

import com.example.evrihealth.old.business.EvriUser;
import com.example.evrihealth.old.business.SessionData;
import com.example.evrihealth.old.managers.Encryption;
import com.example.evrihealth.old.managers.verificationManager;
import com.example.evrihealth.old.translations.Translation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

@RunWith(RobolectricTestRunner.class)
public class OldCallsTest {

    @Test
    public void usernameChecksRunInOrder() {
        // Space and tab alone count as empty.
        assertEquals("invalid username: username is empty", verificationManager.usernameIsValid(" \t ", false));
        assertEquals("invalid username: username's length exceeds valid number of characters (30)",
                verificationManager.usernameIsValid("a234567890123456789012345678901", false));
        assertEquals("invalid username: username contains invalid characters \"<\"", verificationManager.usernameIsValid("a b<", true));
        assertEquals("invalid username: username already exists", verificationManager.usernameIsValid("ana", true));
        // Thirty characters with a space on each side pass, so the length is counted after
        // trimming.
        assertEquals("ok", verificationManager.usernameIsValid(" a23456789012345678901234567890 ", false));
    }

    @Test
    public void passwordMustBeRepeatedAndHoldNoInvalidCharacter() {
        assertEquals("invalid password: password is empty", verificationManager.passwordIsValid("  ", "  "));
        // The two fields differ only by a trailing space and fail, so they are compared untrimmed
        // and before the character check.
        assertEquals("invalid password: password fields don't match", verificationManager.passwordIsValid("secret ", "secret"));
        // With matching fields the space is then reported as an invalid character, while < and !
        // pass in a password.
        assertEquals("invalid password: password contains invalid characters \" \"", verificationManager.passwordIsValid("secret ", "secret "));
        assertEquals("ok", verificationManager.passwordIsValid("s3cr<t!", "s3cr<t!"));
    }

    @Test
    public void termsQuestionAndAnswerAreChecked() {
        CheckBox terms = new CheckBox(RuntimeEnvironment.getApplication());
        assertEquals("invalid state for checkbox: you must agree with evrihealth's terms and conditions to proceed",
                verificationManager.checkboxIsValid(terms));
        terms.setChecked(true);
        assertEquals("ok", verificationManager.checkboxIsValid(terms));

        assertEquals("invalid question 1: question 1 cannot be empty", verificationManager.questionIsValid("   "));
        // Trimmed, this is three characters, which is not greater than three.
        assertEquals("invalid question 1: question 1's length should be greater than 3 characters", verificationManager.questionIsValid(" abc "));
        assertEquals("ok", verificationManager.questionIsValid("abcd"));
        assertEquals("invalid answer 1: answer 1 cannot be empty", verificationManager.answerIsValid("\t"));
        assertEquals("ok", verificationManager.answerIsValid("x"));
    }

    @Test
    public void healthTermsTranslateBetweenTheFourLanguages() {
        // Lower-case source words still match, and results come back capitalised as listed.
        assertEquals("Âge", Translation.translate("age", "english", "french"));
        assertEquals("Edad", Translation.translate("âge", "french", "spanish"));
        assertEquals("Yes", Translation.translate("Sim", "portuguese", "english"));
        assertEquals("Allergies", Translation.translate("Allergies", "english", "french"));
    }

    @Test
    public void elementIndexIsPaddedAndMissingIsMinusOne() {
        // Written with the Unicode minus sign, UTC−12:00 sits at position 1 and is padded to three
        // digits.
        assertEquals("001", SessionData.get_element_index(SessionData.timezones_array, "UTC−12:00", 3));
        // The same text with an ASCII hyphen is not in the list and gives -1.
        assertEquals("-1", SessionData.get_element_index(SessionData.timezones_array, "UTC-12:00", 3));
        assertEquals("123", SessionData.intoNumberOfChars("123", 2));
    }

    @Test
    public void printedUserMasksItsSecrets() {
        EvriUser user = new EvriUser();
        user.createEvriUser("ana", "pa55", "first pet?", "rex", "city?", null);
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped for a buffer and put back in finally, so the console returns even
        // if printing throws.
        System.setOut(new PrintStream(printed));
        try {
            user.printEvriUser();
        } finally {
            System.setOut(console);
        }

        String text = printed.toString();
        // The password and the first answer both print as eight asterisks whatever their length,
        // and a null answer prints as null.
        assertTrue(text.contains("username: ana\npassword: ********\nquestionOne: first pet?\nanswerOne: ********\n"));
        assertTrue(text.contains("answerTwo: null"));
        assertFalse(text.contains("pa55"));
        assertFalse(text.contains("rex"));
    }

    @Test
    public void sessionUsersRowsAreEncodedAsACardThatDecodesBack() {
        Context context = RuntimeEnvironment.getApplication();
        SessionData.username = "ana";
        Encryption encryption = new Encryption();
        // With no rows stored, the first call gives a one-character result.
        assertEquals(1, encryption.Encryption(context).length());

        SQLiteDatabase db = context.openOrCreateDatabase("evrihealthdb", Context.MODE_PRIVATE, null);
        // The rows go in out of order; the last column sets their order in the card.
        db.execSQL("INSERT INTO UserData VALUES (?, ?, ?, ?)", new Object[]{"ana", "2", "34", 2});
        db.execSQL("INSERT INTO UserData VALUES (?, ?, ?, ?)", new Object[]{"ana", "Full Name", "Ana Silva", 1});
        db.execSQL("INSERT INTO UserData VALUES (?, ?, ?, ?)", new Object[]{"ana", "8", "-", 3});
        db.execSQL("INSERT INTO UserData VALUES (?, ?, ?, ?)", new Object[]{"ana", "11", "+44 20", 4});
        db.execSQL("INSERT INTO UserData VALUES (?, ?, ?, ?)", new Object[]{"bob", "0", "Bob", 0});

        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            String card = encryption.Encryption(context);
            // Decoding after the fixed prefix gives field and value pairs in that order: the Full
            // Name row appears as field 1, the row with value - is left out, other users' rows are
            // skipped and values are upper-cased.
            assertEquals("1;ANA SILVA;2;34;11;+44 20", encryption.desencryptString("EH22" + card));
        } finally {
            System.setOut(console);
        }
        assertEquals("", printed.toString().trim());
    }
}
