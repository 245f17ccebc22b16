/*
 * Static helpers that move locale lists between Configuration objects, the compat locale list and
 * the process default, converting through language tag strings.
 */
package unnamed;

import androidx.core.os.LocaleListCompat;
import android.content.res.Configuration;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public abstract class LocaleHelper {
    public static void syncLocales(@NonNull Configuration configuration, @NonNull Configuration newConfig, @NonNull Configuration result) {
        LocaleList locales = configuration.getLocales();
        LocaleList locales2 = newConfig.getLocales();
        // result is left untouched when the lists match; for example en-US against en-US, fr-FR
        // differs, so result gets both plus newConfig's primary locale.
        if (!locales.equals(locales2)) {
            result.setLocales(locales2);
            result.locale = newConfig.locale;
        }
    }

    public static LocaleListCompat getLocaleListCompat(Configuration configuration) {
        return LocaleListCompat.forLanguageTags(configuration.getLocales().toLanguageTags());
    }

    public static void setDefaultLocales(LocaleListCompat localeListCompat) {
        // Changes the default LocaleList for the whole process, not for one Configuration.
        LocaleList.setDefault(LocaleList.forLanguageTags(localeListCompat.toLanguageTags()));
    }

    public static void applyLocales(Configuration configuration, LocaleListCompat localeListCompat) {
        configuration.setLocales(LocaleList.forLanguageTags(localeListCompat.toLanguageTags()));
    }
}
