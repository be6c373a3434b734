/*
 * Stores the car list as one JSON array string in the default shared preferences. Every change
 * reads the whole list with getCars, edits it in memory and writes it back with save. Cars are
 * matched by VIN, so saveCar either replaces in place or appends. Order is meaningful: index 0 is
 * the default car, and setDefaultCar moves a car there.
 */
package utils;

import android.content.Context;
import android.preference.PreferenceManager;

import com.cydevo.alldealership.model.CarDetailsData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

// The saved cars, kept as JSON in the app's preferences. The default car is at index 0.
public class CarStorage {
    private static final String KEY = "CARS";

    // Throws when the stored value can't be read
    public static ArrayList<CarDetailsData> getCars(Context context) {
        try {
            // "[]" is the fallback, so with nothing stored yet the result is an empty list.
            JSONArray array = new JSONArray(PreferenceManager.getDefaultSharedPreferences(context).getString(KEY, "[]"));
            ArrayList<CarDetailsData> cars = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject car = array.getJSONObject(i);
                // A missing "photo" key gives null. A missing name or VIN throws JSONException,
                // which surfaces as IllegalStateException.
                cars.add(new CarDetailsData(car.getString("name"), car.getString("vin"), car.optString("photo", null)));
            }
            return cars;
        } catch (JSONException e) {
            throw new IllegalStateException("Saved cars can't be read", e);
        }
    }

    private static void save(Context context, ArrayList<CarDetailsData> cars) {
        try {
            JSONArray array = new JSONArray();
            for (CarDetailsData car : cars) {
                // Putting a null photo removes the key, so a car without a photo is stored without
                // "photo" and reads back as null.
                array.put(new JSONObject().put("name", car.getName()).put("vin", car.getVin()).put("photo", car.getPhoto()));
            }
            // apply updates the in-memory preferences at once and writes to disk later, so a
            // getCars right after this call already sees the change.
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY, array.toString()).apply();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int indexOf(ArrayList<CarDetailsData> cars, String vin) {
        for (int i = 0; i < cars.size(); i++) {
            // VINs are compared exactly: "v1" and "V1" are different cars.
            if (cars.get(i).getVin().equals(vin)) {
                return i;
            }
        }
        return -1;
    }

    // Replaces the car with the same VIN, else adds it
    public static void saveCar(Context context, CarDetailsData car) {
        // Throws IllegalStateException when the stored list can't be read, so nothing is written
        // over it.
        ArrayList<CarDetailsData> cars = getCars(context);
        int index = indexOf(cars, car.getVin());
        if (index < 0) {
            cars.add(car);
        } else {
            // Replacing at the same index keeps the car's position; editing the default car leaves
            // it at 0.
            cars.set(index, car);
        }
        save(context, cars);
    }

    public static void deleteCar(Context context, String vin) {
        ArrayList<CarDetailsData> cars = getCars(context);
        int index = indexOf(cars, vin);
        if (index >= 0) {
            // Nothing is written when no car has the VIN.
            cars.remove(index);
            save(context, cars);
        }
    }

    // Moves the car at position to index 0
    public static void setDefaultCar(Context context, int position) {
        ArrayList<CarDetailsData> cars = getCars(context);
        // For example, [A, B, C] with position 2 becomes [C, A, B]. A position outside the list
        // throws IndexOutOfBoundsException.
        cars.add(0, cars.remove(position));
        save(context, cars);
    }
}
