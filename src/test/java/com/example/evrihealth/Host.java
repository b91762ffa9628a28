package com.example.evrihealth;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.example.evrihealth.data.SharedPreferencesManager;
import com.google.zxing.client.android.Intents;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Does the phone's part for the tests: starts the screens that the app asks for and hands back results. */
class Host {

    static MainActivity startMain(Intent intent) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    static MainActivity startMain() {
        return startMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** The intent of the scanner that the activity asked for last. */
    static Intent scannerIntent(Activity activity) {
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    static ScanQRCodeActivity openScanner(Intent scannerIntent) {
        return Robolectric.buildActivity(ScanQRCodeActivity.class, scannerIntent).setup().get();
    }

    /** The scanner's result as zxing returns it: a code, or none when it closed without one. */
    static void returnScan(MainActivity main, Intent scannerIntent, String contents) {
        Intent result = contents == null ? null : new Intent().putExtra(Intents.Scan.RESULT, contents);
        shadowOf(main).receiveResult(scannerIntent, contents == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, result);
    }

    static SharedPreferencesManager prefs() {
        return new SharedPreferencesManager(RuntimeEnvironment.getApplication().getSharedPreferences("MyAppPrefs", Context.MODE_PRIVATE));
    }
}
