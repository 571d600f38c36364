/*
 * Reads the language of the first locale in the app context's resource configuration.
 */
package lang;

import android.content.res.Configuration;

import app.AppContext;

/**
 * The language the app's resources are shown in (e.g. "en"), or "" before the app has a context.
 */
public class LanguageHelper {

    public static String getLanguage() {
        if (AppContext.context == null) {
            return "";
        }
        Configuration configuration = AppContext.context.getResources().getConfiguration();
        // The first locale is the primary one, and the empty-list check keeps get(0) from
        // throwing.
        return configuration.getLocales().isEmpty() ? "" : configuration.getLocales().get(0).getLanguage();
    }
}
