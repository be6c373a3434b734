/*
 * One form adds a new car or edits the car passed in. On save, both fields are checked; if either
 * is blank it shows an error and stays open. Otherwise the trimmed values are stored through
 * CarStorage.saveCar and the screen closes. An edited car keeps its photo; a new car starts with
 * none.
 */
package com.cydevo.alldealership.activities.signin;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.cydevo.alldealership.model.CarDetailsData;
import com.cydevo.joelrogers.R;

import utils.CarStorage;
import utils.Validator;

// Adds a car, or edits the car passed as "OBJECT"; the VIN of a car being edited stays as it is
public class AddMyCarActivity extends AppCompatActivity {
    private EditText etName;
    private EditText etVin;
    private CarDetailsData car;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_my_car_activity);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.svg_back_arrow_half);
        etName = findViewById(R.id.et_name);
        etVin = findViewById(R.id.et_vin);
        // The car is null when the screen was opened to add one.
        car = getIntent().getParcelableExtra("OBJECT");
        if (car != null) {
            etName.setText(car.getName());
            etVin.setText(car.getVin());
            // The VIN is the key CarStorage matches on. Keeping it fixed makes saveCar replace the
            // edited car instead of adding a second entry.
            etVin.setEnabled(false);
        }
        findViewById(R.id.save_btn).setOnClickListener(view -> save());
    }

    // Saves the car and closes, unless a field is empty
    private void save() {
        // The non-short-circuit & runs both checks, so both blank fields show their errors at
        // once.
        if (isFilled(etName) & isFilled(etVin)) {
            CarStorage.saveCar(this, new CarDetailsData(etName.getText().toString().trim(),
                    etVin.getText().toString().trim(), car == null ? null : car.getPhoto()));
            finish();
        }
    }

    private boolean isFilled(EditText field) {
        boolean filled = Validator.isValidString(field.getText().toString());
        // Passing null clears an error left over from an earlier failed save.
        field.setError(filled ? null : getString(R.string.required_field));
        return filled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow behaves like back and leaves without saving.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
