/*
 * Robolectric tests for the screen that lists saved cars. Each test seeds storage through
 * CarStorage or raw JSON, then launches ViewAllCarActivity. It then checks recycler rows, the
 * delete dialog, the empty and error states, the toolbar, and the intents the screen starts. The
 * row, width and answerDialog helpers reach into bound list rows. Because of this, they only work
 * after start has laid the activity out.
 */
package com.cydevo.alldealership.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.cydevo.alldealership.AppTestBase;
import com.cydevo.alldealership.activities.menu.MenuActivity;
import com.cydevo.alldealership.activities.mycar.ViewAllCarActivity;
import com.cydevo.alldealership.activities.signin.AddMyCarActivity;
import com.cydevo.alldealership.model.CarDetailsData;
import com.cydevo.alldealership.model.ItemData;
import com.cydevo.joelrogers.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import utils.CarStorage;
import utils.MenuItemStore;

/**
 * A 1000dp screen height leaves room for the RecyclerView to bind every row these tests reach,
 * since findViewHolderForAdapterPosition returns null for a position that has no bound holder.
 */
@Config(qualifiers = "h1000dp")
public class ViewAllCarActivityTest extends AppTestBase {
    /**
     * Finds the view with the given id inside the bound row at an adapter position. It throws a
     * NullPointerException if that row was never laid out.
     */
    private View row(int position, int id) {
        RecyclerView list = view(R.id.recyclerview);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Pixel width of the bitmap an ImageView shows. The cast throws if the view still holds a
     * non-bitmap drawable, such as a placeholder.
     */
    private static int width(View image) {
        return ((BitmapDrawable) ((ImageView) image).getDrawable()).getBitmap().getWidth();
    }

    /**
     * Taps the row's delete button, then presses one DialogInterface button, such as
     * BUTTON_POSITIVE, on whichever dialog opened last.
     */
    private void answerDialog(int position, int button) {
        click(row(position, R.id.delete_btn));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button));
    }

    @Test
    public void listsCarsWithTheirPhotos() throws Exception {
        File file = File.createTempFile("car", ".png");
        Files.write(file.toPath(), Base64.decode(base64Photo(), Base64.DEFAULT));
        CarStorage.saveCar(context(), new CarDetailsData("Civic", "V1", "file://" + file.getAbsolutePath()));
        CarStorage.saveCar(context(), new CarDetailsData("Golf", "V2", base64Photo()));
        saveCars("Polo", "V3");
        start(ViewAllCarActivity.class, null);
        // Rows follow save order: Civic is 0, Golf is 1 and Polo is 2. Polo was saved without a
        // photo, so it falls back to the no_image_found resource.
        assertEquals("Polo", text(row(2, R.id.name)));
        ImageView none = (ImageView) row(2, R.id.image);
        assertEquals(R.drawable.no_image_found, shadowOf(none.getDrawable()).getCreatedFromResId());
        // A Base64 photo shows over a blurred (shrunken) copy, a URL's once downloaded
        assertEquals(32, width(row(1, R.id.image)));
        assertEquals(2, width(row(1, R.id.bg_image)));
        ImageView downloaded = (ImageView) row(0, R.id.image);
        // Polls at most 200 times with a 10 ms sleep, about two seconds in all. Each round idles
        // so the downloaded bitmap can post to the view. If nothing arrives, width throws.
        for (int i = 0; i < 200 && !(downloaded.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(32, width(downloaded));
    }

    @Test
    public void deleteAsksFirstAndShowsEmptyAfterTheLastCar() {
        saveCars("Civic", "V1", "Golf", "V2");
        start(ViewAllCarActivity.class, null);
        // Cancelling the dialog must leave both stored cars in place.
        answerDialog(1, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(2, CarStorage.getCars(context()).size());
        answerDialog(0, DialogInterface.BUTTON_POSITIVE);
        // After Civic is deleted, Golf is alone at position 0, and the top row hides its
        // set-default button.
        assertEquals(View.GONE, row(0, R.id.set_default).getVisibility());
        answerDialog(0, DialogInterface.BUTTON_POSITIVE);
        assertTrue(CarStorage.getCars(context()).isEmpty());
        assertEquals(View.VISIBLE, view(R.id.empty_textView).getVisibility());
    }

    @Test
    public void setDefaultMovesTheCarToTheTop() {
        saveCars("Civic", "V1", "Golf", "V2");
        start(ViewAllCarActivity.class, null);
        assertEquals(View.GONE, row(0, R.id.set_default).getVisibility());
        // Golf sits at row 1. Making it default reorders storage to V2 first, and the list rebinds
        // with Golf on top.
        click(row(1, R.id.set_default));
        assertEquals("V2", CarStorage.getCars(context()).get(0).getVin());
        assertEquals("Golf", text(row(0, R.id.name)));
    }

    @Test
    public void tappingARowOpensTheCarForEditing() {
        saveCars("Civic", "V1");
        start(ViewAllCarActivity.class, null);
        ((RecyclerView) view(R.id.recyclerview)).getChildAt(0).performClick();
        Intent intent = nextStarted();
        assertEquals(AddMyCarActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("V1", ((CarDetailsData) intent.getParcelableExtra("OBJECT")).getVin());
    }

    @Test
    public void withNoCarsTheEmptyButtonOpensTheMenu() {
        MenuItemStore.saveMenuItem(context(), new ItemData("Manage cars"));
        // Only the stored menu item is expected back, passed as a Serializable under MENU_ITEM,
        // when the empty button is tapped.
        start(ViewAllCarActivity.class, new Intent().putExtra("SOURCE", "SOURCE_MENU_ACTIVITY"));
        assertEquals(activity.getString(R.string.empty_car), text(view(R.id.empty_textView)));
        click(view(R.id.empty_button));
        Intent intent = nextStarted();
        assertEquals(MenuActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Manage cars", ((ItemData) intent.getSerializableExtra("MENU_ITEM")).getTitle());
    }

    @Test
    public void unreadableStorageShowsErrorAndTryAgainReloads() {
        // Malformed JSON makes loading fail, which shows the error state instead of the list.
        storeRawCars("{broken");
        start(ViewAllCarActivity.class, null);
        assertEquals(activity.getString(R.string.error_car), text(view(R.id.error_textView)));
        assertEquals(activity.getString(R.string.try_again), text(view(R.id.error_button)));
        // Valid JSON is stored only after the error appears, so the row can only come from the
        // reload that try again triggers.
        storeRawCars("[{\"name\":\"Civic\",\"vin\":\"V1\"}]");
        click(view(R.id.error_button));
        assertEquals("Civic", text(row(0, R.id.name)));
    }

    @Test
    public void toolbarShowsTitleAndBackArrowGoesBack() {
        start(ViewAllCarActivity.class, null);
        assertEquals(activity.getString(R.string.manage_car), text(view(R.id.toolbar_title)));
        assertNotNull(((Toolbar) view(R.id.toolbar)).getNavigationIcon());
        assertNotNull(((ImageView) view(R.id.background)).getDrawable());
        // android.R.id.home is the toolbar's back arrow, and pressing it finishes the activity.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }
}
