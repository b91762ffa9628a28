/*
 * Follows a stored card through the scanner and MainActivity into HealthDataActivity, and checks
 * the Spanish field names and the values shown.
 */
package com.example.evrihealth;

import static com.example.evrihealth.Host.openScanner;
import static com.example.evrihealth.Host.returnScan;
import static com.example.evrihealth.Host.scannerIntent;
import static com.example.evrihealth.Host.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.evrihealth.old.business.SessionData;
import com.example.evrihealth.old.managers.Encryption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class HealthDataActivityTest {

    @Test
    @Config(qualifiers = "es-rES")
    public void scannedCardShowsItsFieldsInTheChosenLanguageWithTheirValues() {
        Context context = RuntimeEnvironment.getApplication();
        SessionData.username = "ana";
        Encryption encryption = new Encryption();
        // Called once before the inserts; this first result is not used.
        encryption.Encryption(context);
        SQLiteDatabase db = context.openOrCreateDatabase("evrihealthdb", Context.MODE_PRIVATE, null);
        // Each row holds the user, a field id, a value and an order number; ids 0 and 14 show up
        // in the list as Nombre and Alergias.
        db.execSQL("INSERT INTO UserData VALUES (?, ?, ?, ?)", new Object[]{"ana", "0", "Ana Silva", 1});
        db.execSQL("INSERT INTO UserData VALUES (?, ?, ?, ?)", new Object[]{"ana", "14", "Peanuts", 2});
        // The scanned text is the whole link, with the encoded rows after the fixed prefix that
        // decoding expects.
        String card = "https://vendor.example/card?c=EH22" + encryption.Encryption(context);

        MainActivity main = startMain();
        Intent scan = scannerIntent(main);
        // Opening the scanner stores the device defaults on a first run, so Current Language is es
        // before HealthDataActivity reads it.
        openScanner(scan);
        returnScan(main, scan, card);

        // On a code, MainActivity finishes and passes the scanned text unchanged in the contents
        // extra.
        assertTrue(main.isFinishing());
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(card, opened.getStringExtra("contents"));
        HealthDataActivity healthData = Robolectric.buildActivity(HealthDataActivity.class, opened).setup().get();
        LinearLayout fields = healthData.findViewById(R.id.llHealthData);
        // Fields and values alternate as separate TextViews, and the values come out upper-cased.
        String[] expected = {"Nombre", "ANA SILVA", "Alergias", "PEANUTS"};
        assertEquals(expected.length, fields.getChildCount());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], ((TextView) fields.getChildAt(i)).getText().toString());
        }
    }
}
