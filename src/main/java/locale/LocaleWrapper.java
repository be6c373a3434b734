/*
 * Applies the language saved under "LANGUAGE" to the given context's resources.
 */
package locale;

import android.content.Context;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import java.util.Locale;

// Gives a context whose resources use the language saved in the app's preferences
public class LocaleWrapper {
    public static Context wrap(Context context) {
        String language = PreferenceManager.getDefaultSharedPreferences(context).getString("LANGUAGE", null);
        // With no saved language, the context is returned unchanged.
        if (language == null) {
            return context;
        }
        // The configuration is copied, so the original context's configuration is left as it was.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        return context.createConfigurationContext(configuration);
    }
}
