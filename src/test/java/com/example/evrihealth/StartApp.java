package com.example.evrihealth;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command, not a test: Robolectric is the host. It launches MainActivity as a
 * phone would, follows the intent that MainActivity starts to ScanQRCodeActivity and prints the
 * texts that screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        ScanQRCodeActivity screen = Host.openScanner(Host.scannerIntent(Host.startMain()));

        System.out.println("ScanQRCodeActivity shows:");
        printShownTexts(screen.getWindow().getDecorView());
    }

    private static void printShownTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printShownTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
