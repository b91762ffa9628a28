/*
 * Serves as the scanner screen launched by MainActivity's IntentIntegrator and hosts a settings
 * panel. A CaptureManager decodes from the camera view and receives each lifecycle call forwarded
 * by this activity. onCreate loads settings data, then reads or seeds the stored preferences,
 * because targetLang comes from the preferences and every later translation uses it. The settings
 * spinners are kept in field order. Confirming translates the chosen values back to stored form,
 * saves them and closes this activity with "restartedActivity" set, so MainActivity relaunches the
 * scanner in the new language.
 */
package com.example.evrihealth;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.evrihealth.data.Data;
import com.example.evrihealth.data.SharedPreferencesManager;
import com.example.evrihealth.data.Translations;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class ScanQRCodeActivity extends Activity implements DecoratedBarcodeView.TorchListener{

    private CaptureManager capture;
    private Button switchFlashlightButton;
    private DecoratedBarcodeView barcodeScannerView;
    private ViewfinderView viewfinderView;
    private SharedPreferencesManager spMan;
    private List<Spinner> settingsSpinners;
    /**
     * Static, so every instance shares it, and it is replaced on each onCreate by
     * startUpVariables.
     */
    static Translations translations;
    private Data data;
    /**
     * Language code read from the "Current Language" preference and passed to every translate
     * call.
     */
    static String targetLang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_captureactivityanyorientation);

        //Initialize Variables
        startUpVariables();
        //initialize SP
        startUpSP();


        // MainActivity sets this flag before relaunching after a code without "EH22". It is reset
        // here so the overlay appears once per rejected scan.
        String errorMessage = spMan.getValueOfKey("errorMessage");
        if ( errorMessage != null){
            if (errorMessage.equals("true")) {
                RelativeLayout errorMessageRL = findViewById(R.id.invalidErrorMessageContainer);
                errorMessageRL.setVisibility(View.VISIBLE);
                spMan.addKeyValue("errorMessage", "false");
            }
        }


        TextView textView = findViewById(R.id.scanLabel);

        // The translated phrase must occur inside the translated sentence: if indexOf returns -1,
        // setSpan gets an invalid range and throws.
        String translatedTextWithoutSpecialPart =  translations.translate("scan an evricard with your camera", targetLang) + ". " + translations.translate("Continue only if you agree to our Privacy Policy", targetLang);
        String specialPartInEnglish = "Privacy Policy";
        String specialPartInCurrentLang =  translations.translate(specialPartInEnglish, targetLang);

        SpannableString spannableString = new SpannableString(translatedTextWithoutSpecialPart);
        // Only the first occurrence becomes clickable.
        int startIndex = translatedTextWithoutSpecialPart.indexOf(specialPartInCurrentLang);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://vendor.example/privacypolicy.php"));
                widget.getContext().startActivity(browserIntent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.WHITE);
                ds.setUnderlineText(true);
            }
        }, startIndex, startIndex + specialPartInCurrentLang.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString);
        textView.setMovementMethod(LinkMovementMethod.getInstance());


        barcodeScannerView = findViewById(R.id.zxing_barcode_scanner);
        barcodeScannerView.setTorchListener(this);
        // Clears the library's default status text, since the translated scanLabel text is shown
        // instead.
        barcodeScannerView.setStatusText("");
        switchFlashlightButton = findViewById(R.id.switch_flashlight);
        viewfinderView = findViewById(R.id.zxing_viewfinder_view);

        // if the device does not have flashlight in its camera,
        // then remove the switch flashlight button...
        if (!hasFlash()) {
            switchFlashlightButton.setVisibility(View.GONE);
        }

        capture = new CaptureManager(this, barcodeScannerView);
        // Reads the scan options sent by IntentIntegrator and restores state after recreation, so
        // it must run before decode starts.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        capture.decode();

        // Called with null because the method takes a View only so it can also serve as a click
        // handler.
        changeMaskColor(null);
        changeLaserVisibility(true);

        settingsSpinners = new ArrayList<>();

        //Translate UI Elements
        translateUIelements();

        //Generate spinners for every setting
        generateSettingsSpinners(data.getSettingsFieldsNames(), data.getSettingsFields());
    }

    /**
     * Runs after startUpSP, since every text here depends on targetLang.
     */
    private void translateUIelements(){
        TextView settingsTV = findViewById(R.id.settingsTV);
        settingsTV.setText(translations.translate("settings", targetLang));

        Button confirmBTN = findViewById(R.id.confirmBTN);
        confirmBTN.setText(translations.translate("confirm", targetLang));

        Button cancelBTN = findViewById(R.id.cancelBTN);
        cancelBTN.setText(translations.translate("cancel", targetLang));

        TextView invalidEvricardTV = findViewById(R.id.invalidEvricardTV);
        invalidEvricardTV.setText(translations.translate("invalid evricard!", targetLang));

        TextView invalidEvricardConfirmBTN = findViewById(R.id.invalidEvricardConfirmBTN);
        invalidEvricardConfirmBTN.setText(translations.translate("confirm", targetLang));

    }

    /**
     * Needs data to be loaded first, because the default settings come from its timezone and
     * language lookups.
     */
    private void startUpSP(){
        SharedPreferences preferences = this.getSharedPreferences("MyAppPrefs", MODE_PRIVATE);
        spMan = new SharedPreferencesManager(preferences);

        if(!spMan.settingsAreSetStatus()){
            String currentTimeZone = data.getUserTimezone();
            // Defaults are given by position alongside the field names, so their order must follow
            // getSettingsFieldsNames.
            List<String> userSettings = Arrays.asList(data.getUserLanguage(), "centimeters (cm)",
                    "kilograms (kg)", "24-hour clock", currentTimeZone);
            spMan.setUpUserPreferences(data.getSettingsFieldsNames(), userSettings);
        }

        targetLang = spMan.getValueOfKey("Current Language");
    }

    /**
     * Both lists are read by the same index, so possibleSettingsValues needs at least as many
     * entries as the names list. Spinners are added to settingsSpinners in the same order, which
     * confirmSettingsClick depends on.
     */
    void generateSettingsSpinners(List<String> namesOfSettingsFields, List<List<String>> possibleSettingsValues){
        LinearLayout parentLinearLayout = findViewById(R.id.llSettingsSpinners);

        for(int i=0;i<namesOfSettingsFields.size();i++){
            String nameOfField = namesOfSettingsFields.get(i);
            List<String> possibleValues = possibleSettingsValues.get(i);

            LinearLayout linearLayout=new LinearLayout(this);
            linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            linearLayout.setOrientation(LinearLayout.VERTICAL);

            TextView textView = new TextView(this);
            textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            textView.setPadding(0, 20, 0, 20);
            textView.setId(View.generateViewId());
            textView.setTextColor(ContextCompat.getColor(ScanQRCodeActivity.this, R.color.darker_gray));
            textView.setText(translations.translate(nameOfField, targetLang));

            Spinner spinner = new Spinner(this);
            spinner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            spinner.setPadding(0, 20, 0, 20);
            // A generated id lets setSpinnerItems find this spinner with findViewById. That only
            // works because the row is added to the parent layout before the call.
            spinner.setId(View.generateViewId());

            linearLayout.addView(textView);
            linearLayout.addView(spinner);
            parentLinearLayout.addView(linearLayout);

            setSpinnerItems(nameOfField, possibleValues, spinner.getId());

            settingsSpinners.add(spinner);
        }
    }

    /**
     * The language spinner shows language names as they are. Other fields show translated values.
     */
    void setSpinnerItems(String nameOfField, List<String> possibleValues, Integer spinnerId){
        String[] possibleValuesStringArr = possibleValues.toArray(new String[0]);

        if (!nameOfField.equals("Current Language")){
            for (int i=0;i<possibleValuesStringArr.length;i++){
                possibleValuesStringArr[i] = translations.translate(possibleValuesStringArr[i], targetLang);
            }
        }

        Spinner spinner = findViewById(spinnerId);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, possibleValuesStringArr);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner.setAdapter(adapter);

        String spValue = spMan.getValueOfKey(nameOfField);
        // The preference stores a language code for language and English text for the other
        // fields. Both are turned into the label the adapter holds, so getPosition can find the
        // saved choice.
        String spValueAsShown = nameOfField.equals("Current Language") ? data.getLanguageFromLangCode(spValue) : translations.translate(spValue, targetLang);

        // If the label is not among the adapter's items, getPosition returns -1.
        spinner.setSelection(adapter.getPosition(spValueAsShown));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each lifecycle call from here to onSaveInstanceState is forwarded so the CaptureManager
        // can open, release or save the camera and decoding state along with the activity.
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets the first chance to consume the key, and the activity handles only
        // keys it rejects.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    /**
     * Check if the device's camera has a Flashlight.
     * @return true if there is Flashlight, otherwise false.
     */
    private boolean hasFlash() {
        return getApplicationContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    /**
     * The button label serves as the torch state. A tap while it reads "Flashlight Off" turns the
     * torch on, and the onTorchOn/onTorchOff callbacks then set the label the next tap checks.
     */
    public void switchFlashlight(View view) {
        if ("Flashlight Off".equals(switchFlashlightButton.getText())) {
            barcodeScannerView.setTorchOn();
        } else {
            barcodeScannerView.setTorchOff();
        }
    }

    public void goToLink (View view){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://www.vendor.example"));
        startActivity(intent);
    }

    public void settingsClick(View view){
        System.out.println("[DEBUG] test 2");
        RelativeLayout settingsRL = findViewById(R.id.settingsRL);
        settingsRL.setVisibility(View.VISIBLE);
    }

    public void changeMaskColor(View view) {
        Random rnd = new Random();
        // Alpha 100 of 255 keeps the camera image visible under the tint. For example, random
        // channels 12, 200 and 45 give a translucent green.
        int color = Color.argb(100, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
        viewfinderView.setBackgroundColor(color);
    }

    public void changeLaserVisibility(boolean visible) {
        viewfinderView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTorchOn() {
        switchFlashlightButton.setText("Flashlight On");
    }

    @Override
    public void onTorchOff() {
        switchFlashlightButton.setText("Flashlight Off");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Passes the camera-permission answer to the CaptureManager that requested it.
        capture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void closeError(View view){
        View overlayContainer = findViewById(R.id.invalidErrorMessageContainer);
        overlayContainer.setVisibility(View.GONE);
    }

    public void confirmSettingsClick(View view) {
        // Get selected values from spinners
        System.out.println("DEBUG1 - spMan.printKeysValues(data.getSettingsFieldsNames())");
        spMan.printKeysValues(data.getSettingsFieldsNames());
        List<String> spinnerValues = new ArrayList<>();

        for (int i = 0; i < settingsSpinners.size(); i++) {
            // Index 0 is taken to be the language spinner, and its shown name is stored as a code.
            // The other settings are saved in English, as startUpSP stores them.
            String selectedValue = (String) settingsSpinners.get(i).getSelectedItem();

            // Index 0 matches the first settings field, which is treated as the language.
            if(i == 0){
                //change language to langCode
                spinnerValues.add(data.getLangCodeFromLanguage(selectedValue));
            }else {
                // Turns the label shown in the current language back into the English value that
                // setSpinnerItems translates on the next load.
                spinnerValues.add(translations.translateBackToEnglish(selectedValue, targetLang));
            }
        }

        // Save selected values to shared preferences
        System.out.println("DEBUG1X - spMan.printKeysValues(data.getSettingsFieldsNames())");
        System.out.println(data.getSettingsFieldsNames());
        System.out.println(spinnerValues);

        System.out.println("DEBUG1 - spMan.printKeysValues(data.getSettingsFieldsNames())");
        // Overwrites every field in one pass with the values gathered above, in the field-name
        // order.
        spMan.setUpUserPreferences(data.getSettingsFieldsNames(), spinnerValues);

        // Close the settings RelativeLayout
        RelativeLayout settingsRL = findViewById(R.id.settingsRL);
        settingsRL.setVisibility(View.GONE);


        System.out.println("DEBUG2 - spMan.printKeysValues(data.getSettingsFieldsNames())");
        spMan.printKeysValues(data.getSettingsFieldsNames());
        // The new language applies only after onCreate runs again, which is why the activity is
        // closed and reopened here.
        restartActivity();
    }

    public void cancelSettingsClick(View view) {
        // Close the settings RelativeLayout
        RelativeLayout settingsRL = findViewById(R.id.settingsRL);
        settingsRL.setVisibility(View.GONE);
    }

    public void restartActivity(){
        // Closing without a scan gives MainActivity an empty result, and this flag tells it to
        // scan again instead of finishing.
        spMan.addKeyValue("restartedActivity", "true");
        finish();
    }

    /**
     * Creates the Translations and Data objects and loads the settings lists. onCreate calls this
     * before startUpSP, which reads from data.
     */
    public void startUpVariables(){
        translations = new Translations();
        data = new Data();
        data.loadSettingsData();
    }
}
