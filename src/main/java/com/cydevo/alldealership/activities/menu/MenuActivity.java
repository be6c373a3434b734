/*
 * Lists the app's screens as a single-choice list and opens the one tapped. The menu item passed
 * in the "MENU_ITEM" extra, if any, is shown checked. Each tap saves the tapped title through
 * MenuItemStore before the screen opens, so MyCarActivity's More button can reopen the menu with
 * that item checked.
 */
package com.cydevo.alldealership.activities.menu;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.cydevo.alldealership.activities.mycar.MyCarActivity;
import com.cydevo.alldealership.activities.mycar.ViewAllCarActivity;
import com.cydevo.alldealership.activities.signin.AddMyCarActivity;
import com.cydevo.alldealership.model.ItemData;
import com.cydevo.joelrogers.R;

import java.util.Arrays;

import utils.MenuItemStore;

// The app's menu: its screens as a list, the item it was opened with checked
public class MenuActivity extends AppCompatActivity {
    // The screens in the order of R.array.menu_items
    private static final Class<?>[] SCREENS = {MyCarActivity.class, ViewAllCarActivity.class, AddMyCarActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Position i in this array picks SCREENS[i] in the click listener, so the two arrays must
        // have the same length.
        final String[] titles = getResources().getStringArray(R.array.menu_items);
        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, titles));
        ItemData item = (ItemData) getIntent().getSerializableExtra("MENU_ITEM");
        if (item != null) {
            // The item is matched to its row by exact title, so "Manage cars", at index 1 of the
            // titles, checks the second row.
            list.setItemChecked(Arrays.asList(titles).indexOf(item.getTitle()), true);
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Saved first, so the choice persists even though a new screen then covers this one.
            MenuItemStore.saveMenuItem(this, new ItemData(titles[position]));
            // For example, tapping position 1 starts SCREENS[1], ViewAllCarActivity, with the
            // SOURCE extra naming this menu as the caller.
            startActivity(new Intent(this, SCREENS[position]).putExtra("SOURCE", "SOURCE_MENU_ACTIVITY"));
        });
        setContentView(list);
    }
}
