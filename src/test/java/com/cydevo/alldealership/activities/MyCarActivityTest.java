/*
 * Covers MyCarActivity's main uses: the car pages, the empty and error states, every button and
 * tab, and the camera photo. Each test stores cars first where needed, then starts the screen from
 * the real launch intent. start also checks that the manifest makes this screen the launcher.
 */
package com.cydevo.alldealership.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.cydevo.alldealership.AppTestBase;
import com.cydevo.alldealership.activities.menu.MenuActivity;
import com.cydevo.alldealership.activities.mycar.MyCarActivity;
import com.cydevo.alldealership.activities.mycar.ViewAllCarActivity;
import com.cydevo.alldealership.activities.signin.AddMyCarActivity;
import com.cydevo.alldealership.model.ItemData;
import com.cydevo.joelrogers.R;

import org.junit.Test;

import utils.CarStorage;
import utils.MenuItemStore;

public class MyCarActivityTest extends AppTestBase {
    // Starts the app as Android does, with the launch intent that the package manager gives
    private void start() {
        Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        // Fails if another activity is the launcher.
        assertEquals(MyCarActivity.class.getName(), launch.getComponent().getClassName());
        start(MyCarActivity.class, launch);
    }

    private View page(int id) {
        ViewPager pager = view(R.id.view_pager);
        // Looks up the page by taking the pager child at the index of the current item.
        return pager.getChildAt(pager.getCurrentItem()).findViewById(id);
    }

    @Test
    public void showsTheCarsAPageEachDefaultFirst() {
        // Civic is saved first, so it is the default and the page shown first.
        saveCars("Civic", "V1", "Golf", "V2");
        start();
        assertEquals(2, ((ViewPager) view(R.id.view_pager)).getAdapter().getCount());
        assertEquals("Civic", text(page(R.id.name)));
        assertEquals(activity.getString(R.string.app_name), text(view(R.id.tv_toolbar_text)));
    }

    @Test
    public void withNoCarsTheEmptyButtonAddsOne() {
        start();
        // With storage empty, loadCars shows the empty state.
        assertEquals(View.VISIBLE, view(R.id.empty_textView).getVisibility());
        assertEquals(AddMyCarActivity.class.getName(), opened(R.id.empty_button));
    }

    @Test
    public void unreadableStorageShowsErrorAndTryAgainReloads() {
        // "{broken" is not a JSON array, so getCars throws and the error state shows.
        storeRawCars("{broken");
        start();
        assertEquals(View.VISIBLE, view(R.id.error_textView).getVisibility());
        // The storage is repaired before try again, so the reload succeeds and shows Civic.
        storeRawCars("[{\"name\":\"Civic\",\"vin\":\"V1\"}]");
        click(view(R.id.error_button));
        assertEquals("Civic", text(page(R.id.name)));
    }

    @Test
    public void buttonsAndTabsOpenTheirScreens() {
        start();
        assertEquals(ViewAllCarActivity.class.getName(), opened(R.id.view_all_layout));
        assertEquals(AddMyCarActivity.class.getName(), opened(R.id.add_btn));
        assertEquals(AddMyCarActivity.class.getName(), opened(R.id.bt_sign_in));
        assertEquals(MenuActivity.class.getName(), opened(R.id.rl_home));
        assertEquals(Intent.ACTION_DIAL + " tel:" + activity.getString(R.string.dealer_phone), opened(R.id.rl_phone));
        // The address in the dealer_address resource appears here percent-encoded.
        assertEquals(Intent.ACTION_VIEW + " geo:0,0?q=100%20Main%20Street%2C%20Springfield", opened(R.id.rl_locations));
        MenuItemStore.saveMenuItem(context(), new ItemData("Manage cars"));
        click(view(R.id.rl_more));
        // More passes the menu item saved just before.
        assertEquals("Manage cars", ((ItemData) nextStarted().getSerializableExtra("MENU_ITEM")).getTitle());
        saveCars("Civic", "V1");
        // The car is saved after start, so it shows only because the My Cars tab reloads.
        click(view(R.id.rl_my_cars));
        assertEquals("Civic", text(page(R.id.name)));
    }

    @Test
    public void aCameraPictureBecomesThePhotoOfTheShownCar() {
        start();
        click(view(R.id.capture_btn));
        // With no cars, the capture button starts nothing.
        assertNull(nextStarted());
        saveCars("Civic", "V1");
        click(view(R.id.rl_my_cars));
        click(view(R.id.capture_btn));
        Intent camera = nextStarted();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Bitmap thumbnail = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        // The camera result is delivered as a 32x32 thumbnail in the "data" extra.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", thumbnail));
        idle();
        assertNotNull(CarStorage.getCars(context()).get(0).getPhoto());
        // The photo is stored, and the rebuilt page shows the 32-pixel-wide picture.
        assertEquals(32, ((BitmapDrawable) ((ImageView) page(R.id.image)).getDrawable()).getBitmap().getWidth());
    }
}
