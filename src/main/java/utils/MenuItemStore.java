package utils;

import android.content.Context;
import android.preference.PreferenceManager;

import com.cydevo.alldealership.model.ItemData;

// The menu item last chosen, kept in the app's preferences
public class MenuItemStore {
    private static final String KEY = "MENU_ITEM";

    // Null before any item was chosen
    public static ItemData getMenuItem(Context context) {
        String title = PreferenceManager.getDefaultSharedPreferences(context).getString(KEY, null);
        return title == null ? null : new ItemData(title);
    }

    public static void saveMenuItem(Context context, ItemData item) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY, item.getTitle()).apply();
    }
}
