/*
 * Drives ScanQRCodeActivity as MainActivity opens it, covering the translated notice and links,
 * the first-run defaults, the invalid-card overlay, a scan closed without a code, the flashlight
 * button and the settings panel. Settings live in the shared preferences that Host.prefs reads,
 * and Robolectric gives each test a fresh application, so they start unset. The panel's spinners
 * follow Data's order of language, length, weight, time format and time zone.
 */
package com.example.evrihealth;

import static com.example.evrihealth.Host.openScanner;
import static com.example.evrihealth.Host.prefs;
import static com.example.evrihealth.Host.returnScan;
import static com.example.evrihealth.Host.scannerIntent;
import static com.example.evrihealth.Host.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.evrihealth.data.TranslationData.TranslationFR;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class ScanQRCodeActivityTest {

    private final TimeZone deviceZone = TimeZone.getDefault();

    @After
    public void restoreTimeZone() {
        TimeZone.setDefault(deviceZone);
    }

    private static ScanQRCodeActivity openScannerFromMain() {
        return openScanner(scannerIntent(startMain()));
    }

    /**
     * Each row of llSettingsSpinners is a LinearLayout whose child at index 1 is the spinner; the
     * index picks the setting in Data's order.
     */
    private static Spinner settingsSpinner(ScanQRCodeActivity scanner, int index) {
        LinearLayout spinners = scanner.findViewById(R.id.llSettingsSpinners);
        return (Spinner) ((LinearLayout) spinners.getChildAt(index)).getChildAt(1);
    }

    @Test
    @Config(qualifiers = "fr-rFR")
    public void scannerShowsTheNoticeInTheChosenLanguageWithAPrivacyLink() {
        ScanQRCodeActivity scanner = openScannerFromMain();

        TextView label = scanner.findViewById(R.id.scanLabel);
        Spanned notice = (Spanned) label.getText();
        // The notice joins the first two French strings with a period and a space, and only its
        // privacy-policy words carry the clickable span.
        assertEquals(TranslationFR.frStrings.get(0) + ". " + TranslationFR.frStrings.get(1), notice.toString());
        ClickableSpan link = notice.getSpans(0, notice.length(), ClickableSpan.class)[0];
        assertEquals("Politique de confidentialité", notice.subSequence(notice.getSpanStart(link), notice.getSpanEnd(link)).toString());
        assertEquals("paramètres", ((TextView) scanner.findViewById(R.id.settingsTV)).getText().toString());

        // Clicking the span starts an ACTION_VIEW intent on the privacy page.
        link.onClick(label);
        Intent browser = shadowOf(scanner).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://vendor.example/privacypolicy.php", browser.getDataString());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void firstRunStoresTheDeviceDefaults() {
        // Los Angeles has a raw offset of −480 minutes, which is 8 hours and 0 minutes, written
        // with the Unicode minus sign as in the time zone list.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"));
        assertFalse(prefs().settingsAreSetStatus());

        ScanQRCodeActivity scanner = openScannerFromMain();

        // Each unit and the time format get the first option of their list, and the language gets
        // the device's code.
        assertEquals("de", prefs().getValueOfKey("Current Language"));
        assertEquals("centimeters (cm)", prefs().getValueOfKey("Length Unit"));
        assertEquals("kilograms (kg)", prefs().getValueOfKey("Weight Unit"));
        assertEquals("24-hour clock", prefs().getValueOfKey("Time Format"));
        assertEquals("UTC−08:00", prefs().getValueOfKey("Time Zone"));
        assertEquals("UTC−08:00", settingsSpinner(scanner, 4).getSelectedItem());
        assertEquals("Deutsch", settingsSpinner(scanner, 0).getSelectedItem());
    }

    @Test
    public void invalidCodeReopensTheScannerWithTheOverlayOnce() {
        MainActivity main = startMain();
        Intent scan = scannerIntent(main);
        returnScan(main, scan, "not a card");

        // An invalid code makes MainActivity finish and start a new MainActivity, and its intent
        // is used to build the restarted one.
        assertTrue(main.isFinishing());
        MainActivity restarted = startMain(shadowOf(main).getNextStartedActivity());
        ScanQRCodeActivity scanner = openScanner(scannerIntent(restarted));
        View overlay = scanner.findViewById(R.id.invalidErrorMessageContainer);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals("invalid evricard!", ((TextView) scanner.findViewById(R.id.invalidEvricardTV)).getText().toString());

        scanner.findViewById(R.id.invalidEvricardConfirmBTN).performClick();
        assertEquals(View.GONE, overlay.getVisibility());
        // The intent from before the restart opens the scanner without the overlay, so the overlay
        // comes with the intents that follow an invalid code, and the confirm button hides it.
        assertEquals(View.GONE, openScanner(scan).findViewById(R.id.invalidErrorMessageContainer).getVisibility());
    }

    @Test
    public void scannerClosedWithoutACodeEndsTheAppUnlessSettingsWereConfirmed() {
        MainActivity main = startMain();
        returnScan(main, scannerIntent(main), null);
        // On a normal start, a cancelled result with no data ends the app.
        assertTrue(main.isFinishing());

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Intent scan = scannerIntent(controller.get());
        ScanQRCodeActivity scanner = openScanner(scan);
        scanner.findViewById(R.id.confirmBTN).performClick();
        assertTrue(scanner.isFinishing());
        returnScan(controller.get(), scan, null);
        // Once settings are confirmed, a cancelled result leaves MainActivity open, and the pause
        // and resume make it start the scanner for a result again.
        controller.pause().resume();

        assertFalse(controller.get().isFinishing());
        assertEquals(ScanQRCodeActivity.class.getName(), scannerIntent(controller.get()).getComponent().getClassName());
    }

    @Test
    public void flashlightButtonIsHiddenWithoutAFlashAndFollowsTheTorch() {
        // Robolectric reports no camera flash feature unless a test sets one, so the button is
        // hidden.
        assertEquals(View.GONE, openScannerFromMain().findViewById(R.id.switch_flashlight).getVisibility());

        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        Button flashlight = openScannerFromMain().findViewById(R.id.switch_flashlight);
        assertEquals(View.VISIBLE, flashlight.getVisibility());
        flashlight.performClick();
        // Each click switches the button text between On and Off.
        assertEquals("Flashlight On", flashlight.getText().toString());
        flashlight.performClick();
        assertEquals("Flashlight Off", flashlight.getText().toString());
    }

    @Test
    public void settingsPanelShowsStoredValuesConfirmsAndCancels() {
        MainActivity main = startMain();
        ScanQRCodeActivity scanner = openScanner(scannerIntent(main));
        View panel = scanner.findViewById(R.id.settingsRL);
        assertEquals(View.GONE, panel.getVisibility());

        scanner.settingsClick(null);
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Without qualifiers the device locale is US English, so the first run stored en_US.
        assertEquals("English (US)", settingsSpinner(scanner, 0).getSelectedItem());
        assertEquals("kilograms (kg)", settingsSpinner(scanner, 2).getSelectedItem());
        settingsSpinner(scanner, 2).setSelection(1);
        scanner.findViewById(R.id.cancelBTN).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        // Cancel hides the panel, keeps the stored weight and leaves the scanner open.
        assertEquals("kilograms (kg)", prefs().getValueOfKey("Weight Unit"));
        assertFalse(scanner.isFinishing());

        scanner.settingsClick(null);
        // Position 2 of the language list is Español, and position 1 of the weight list is pounds.
        settingsSpinner(scanner, 0).setSelection(2);
        settingsSpinner(scanner, 2).setSelection(1);
        scanner.findViewById(R.id.confirmBTN).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals("es", prefs().getValueOfKey("Current Language"));
        assertEquals("pounds (lb)", prefs().getValueOfKey("Weight Unit"));
        // Confirm stores the language code and the English option text, then finishes the scanner.
        assertTrue(scanner.isFinishing());

        ScanQRCodeActivity reopened = openScanner(scannerIntent(startMain()));
        // The next scanner shows its labels and options in the stored language, while the stored
        // values stay in English.
        assertEquals("ajustes", ((TextView) reopened.findViewById(R.id.settingsTV)).getText().toString());
        assertEquals("libras (lb)", settingsSpinner(reopened, 2).getSelectedItem());
    }

    @Test
    @Config(qualifiers = "es-rES")
    public void optionsConfirmedInAnotherLanguageSurviveALanguageChange() {
        ScanQRCodeActivity scanner = openScannerFromMain();
        // Position 1 of the length list is inches, shown in Spanish; confirming stores it.
        settingsSpinner(scanner, 1).setSelection(1);
        scanner.confirmSettingsClick(null);

        ScanQRCodeActivity spanish = openScannerFromMain();
        assertEquals("pulgadas (in)", settingsSpinner(spanish, 1).getSelectedItem());
        // Position 3 of the language list is Français, and the length spinner still shows the
        // Spanish text when this is confirmed.
        settingsSpinner(spanish, 0).setSelection(3);
        spanish.confirmSettingsClick(null);

        ScanQRCodeActivity french = openScannerFromMain();
        assertEquals("fr", prefs().getValueOfKey("Current Language"));
        // The length is stored in English throughout, so after the language change it is shown
        // again, now in French.
        assertEquals("inches (in)", prefs().getValueOfKey("Length Unit"));
        assertEquals("pouces (in)", settingsSpinner(french, 1).getSelectedItem());
    }

    @Test
    public void vendorLinkOpensTheVendorsSite() {
        ScanQRCodeActivity scanner = openScannerFromMain();
        scanner.goToLink(null);

        Intent site = shadowOf(scanner).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://www.vendor.example", site.getDataString());
    }
}
