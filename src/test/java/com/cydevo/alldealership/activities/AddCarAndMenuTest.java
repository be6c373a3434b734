/*
 * Covers AddMyCarActivity's add, edit and blank-field paths, and MenuActivity's checked row and
 * item click. Results are checked through CarStorage and MenuItemStore, the same stores the
 * screens use. fillAndSave starts the form, types values and presses save.
 */
package com.cydevo.alldealership.activities;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.cydevo.alldealership.AppTestBase;
import com.cydevo.alldealership.activities.menu.MenuActivity;
import com.cydevo.alldealership.activities.mycar.ViewAllCarActivity;
import com.cydevo.alldealership.activities.signin.AddMyCarActivity;
import com.cydevo.alldealership.model.CarDetailsData;
import com.cydevo.alldealership.model.ItemData;
import com.cydevo.joelrogers.R;

import org.junit.Test;

import java.util.ArrayList;

import utils.CarStorage;
import utils.MenuItemStore;

public class AddCarAndMenuTest extends AppTestBase {
    /**
     * A null VIN leaves the VIN field as the screen set it, which is prefilled and disabled when
     * editing.
     */
    private void fillAndSave(Intent intent, String name, String vin) {
        start(AddMyCarActivity.class, intent);
        ((EditText) view(R.id.et_name)).setText(name);
        if (vin != null) {
            ((EditText) view(R.id.et_vin)).setText(vin);
        }
        // The save listener runs synchronously, so no looper idling is needed before the
        // assertions.
        view(R.id.save_btn).performClick();
    }

    @Test
    public void addingACarStoresItAndCloses() {
        // A null intent opens the form in add mode.
        fillAndSave(null, "Civic", "V1");
        assertEquals("Civic", CarStorage.getCars(context()).get(0).getName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void editingKeepsTheVinAndPhoto() {
        CarDetailsData car = new CarDetailsData("Civic", "V1", "photo");
        CarStorage.saveCar(context(), car);
        saveCars("Golf", "V2");
        // Civic is at index 0 and Golf at 1. Editing Civic must keep two cars, keep Civic at index
        // 0 and keep its "photo" value.
        fillAndSave(new Intent().putExtra("OBJECT", car), "Civic Si", null);
        assertFalse(view(R.id.et_vin).isEnabled());
        ArrayList<CarDetailsData> cars = CarStorage.getCars(context());
        assertEquals(2, cars.size());
        assertEquals("Civic Si", cars.get(0).getName());
        assertEquals("photo", cars.get(0).getPhoto());
    }

    @Test
    public void anEmptyFieldIsRefused() {
        // A name of one space is blank after trimming and is refused. The VIN is filled, so only
        // the name field shows an error.
        fillAndSave(null, " ", "V1");
        assertNotNull(((EditText) view(R.id.et_name)).getError());
        assertNull(((EditText) view(R.id.et_vin)).getError());
        assertFalse(activity.isFinishing());
        // The refused save stores nothing.
        assertTrue(CarStorage.getCars(context()).isEmpty());
    }

    private ListView menu(ItemData item) {
        start(MenuActivity.class, new Intent().putExtra("MENU_ITEM", item));
        // The menu passes its ListView straight to setContentView, so it is the first child of the
        // content root.
        return (ListView) ((ViewGroup) view(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void theMenuChecksTheItemItWasOpenedWith() {
        // "Manage cars" is the second title, index 1. Without an item, no row is checked.
        assertEquals(1, menu(new ItemData("Manage cars")).getCheckedItemPosition());
        assertEquals(ListView.INVALID_POSITION, menu(null).getCheckedItemPosition());
    }

    @Test
    public void choosingAnItemSavesItAndOpensItsScreen() {
        assertNull(MenuItemStore.getMenuItem(context()));
        // Clicking position 1 saves that row's title and starts SCREENS[1].
        menu(null).performItemClick(null, 1, 1);
        assertEquals("Manage cars", MenuItemStore.getMenuItem(context()).getTitle());
        Intent intent = nextStarted();
        assertEquals(ViewAllCarActivity.class.getName(), intent.getComponent().getClassName());
        assertNotNull(intent.getStringExtra("SOURCE"));
    }
}
