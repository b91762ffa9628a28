/*
 * Runs the card-scanning loop. onCreate configures a shared IntentIntegrator to use
 * ScanQRCodeActivity as its scanner screen, and each onResume launches that scanner again.
 * onActivityResult routes the result. Contents containing "EH22" go to HealthDataActivity. Any
 * other non-empty contents set the "errorMessage" preference flag and relaunch this activity, so
 * the scanner shows its invalid-card overlay. An empty result ends the activity unless the scanner
 * set "restartedActivity" to "true" before closing.
 */
package com.example.evrihealth;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.example.evrihealth.data.SharedPreferencesManager;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

public class MainActivity extends AppCompatActivity {

    static IntentIntegrator integrator;
    private SharedPreferencesManager spMan;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_captureactivityanyorientation);
        getSupportActionBar().hide();

        //Sp init
        SharedPreferences preferences = this.getSharedPreferences("MyAppPrefs", MODE_PRIVATE);
        spMan = new SharedPreferencesManager(preferences);

        // Built here rather than in onResume because onResume reuses it for every scan.
        integrator = new IntentIntegrator(this);
        integrator.setPrompt("");
        integrator.setBeepEnabled(false);
        integrator.setBarcodeImageEnabled(true);
        integrator.setCaptureActivity(ScanQRCodeActivity.class);
    }

    @Override
    public void onBackPressed() {
        System.out.println("adsasda test");
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Android calls onActivityResult before onResume when the scanner closes, so a result that
        // leaves this activity open is always followed by a fresh scan.
        integrator.initiateScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            String contents = result.getContents();
            if (contents != null && !contents.isEmpty()) {
                // Only a substring check is made, so a code such as "xxEH22yy" is accepted.
                if (!contents.contains("EH22") ){
                    Intent intent = new Intent(this, MainActivity.class);
                    spMan.addKeyValue("errorMessage", "true");
                    startActivity(intent);
                    finish();
                }
                else{
                    Intent intent = new Intent(this, HealthDataActivity.class);
                    intent.putExtra("contents", contents);
                    startActivity(intent);
                    finish();
                }
            } else {
                if(spMan.getValueOfKey("restartedActivity") != null){
                    if (spMan.getValueOfKey("restartedActivity").equalsIgnoreCase("true")) {
                        // Set when ScanQRCodeActivity closes itself after saving settings.
                        // Resetting it keeps this activity alive for one relaunch, and later empty
                        // results finish it again.
                        spMan.addKeyValue("restartedActivity", "false");

                    } else {
                        finish();
                    }
                }else {
                    finish();
                }
            }
        } else {
            // A null result means the request did not come from the integrator.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
