/*
 * Robolectric helpers shared by the screen tests. A test stores cars, starts a screen with start,
 * clicks views, and reads what started next. After each start and click, the main looper is run to
 * idle so that posted work finishes before any assertions.
 */
package com.cydevo.alldealership;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.cydevo.alldealership.model.CarDetailsData;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;

import utils.CarStorage;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected Activity activity;

    protected void start(Class<? extends Activity> screen, Intent intent) {
        // setup takes the activity through create, start and resume, so onStart has already loaded
        // the cars.
        activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Arguments come in name, VIN pairs; an odd count throws ArrayIndexOutOfBoundsException.
     */
    protected static void saveCars(String... namesAndVins) {
        // Cars are saved in order, so the first pair becomes the default car at index 0.
        for (int i = 0; i < namesAndVins.length; i += 2) {
            CarStorage.saveCar(context(), new CarDetailsData(namesAndVins[i], namesAndVins[i + 1], null));
        }
    }

    protected static void storeRawCars(String json) {
        // Writes the raw string under CarStorage's key, bypassing it, so unreadable values can be
        // stored. commit writes synchronously.
        PreferenceManager.getDefaultSharedPreferences(context()).edit().putString("CARS", json).commit();
    }

    protected static String base64Photo() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        // DEFAULT inserts line breaks, unlike the NO_WRAP encoding that MyCarActivity stores.
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    protected <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    // ButterKnife re-enables clicks through the main thread
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void idle() {
        // Runs every task queued on the main looper, including ones posted by click handlers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected Intent nextStarted() {
        // Each call takes the next started intent off the queue, and returns null once none is
        // left.
        return shadowOf(activity).getNextStartedActivity();
    }

    // The screen, or else the action and data, of what clicking the view started
    protected String opened(int id) {
        click(view(id));
        Intent intent = nextStarted();
        // Intents without a component, such as a dial intent, are given as action and data, e.g.
        // "android.intent.action.DIAL tel:…".
        return intent.getComponent() == null ? intent.getAction() + " " + intent.getData() : intent.getComponent().getClassName();
    }
}
