/*
 * Checks what MainActivity does as soon as it starts.
 */
package com.example.evrihealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.zxing.integration.android.IntentIntegrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startHidesTheActionBarAndOpensTheScanner() {
        // Host grants the camera permission before the activity is built and set up.
        MainActivity main = Host.startMain();

        assertFalse(main.getSupportActionBar().isShowing());
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // The scanner screen is started for a result, not plainly, under zxing's IntentIntegrator
        // request code.
        assertEquals(ScanQRCodeActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(IntentIntegrator.REQUEST_CODE, started.requestCode);
    }
}
