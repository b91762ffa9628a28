package com.example.evrihealth;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.example.evrihealth.data.SharedPreferencesManager;
import com.example.evrihealth.data.Translations;
import com.example.evrihealth.old.managers.Encryption;

/**
 * Opened by MainActivity with a scanned card in the extra "contents". It shows every field of the
 * card, named in the chosen language, with its value.
 */
public class HealthDataActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_data);

        SharedPreferencesManager spMan = new SharedPreferencesManager(getSharedPreferences("MyAppPrefs", MODE_PRIVATE));
        String targetLang = spMan.getValueOfKey("Current Language");
        Translations translations = new Translations();

        // The decoded card reads "field;value;field;value…", with each field as an id.
        String[] healthData = new Encryption().desencryptString(getIntent().getStringExtra("contents")).split(";");
        LinearLayout healthDataLL = findViewById(R.id.llHealthData);
        for (int i = 0; i + 1 < healthData.length; i += 2) {
            TextView fieldTV = new TextView(this);
            fieldTV.setTextColor(ContextCompat.getColor(this, R.color.darker_gray));
            fieldTV.setText(translations.translate(Encryption.getField(healthData[i]), targetLang));

            TextView valueTV = new TextView(this);
            valueTV.setText(healthData[i + 1]);

            healthDataLL.addView(fieldTV);
            healthDataLL.addView(valueTV);
        }
    }
}
