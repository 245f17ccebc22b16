/*
 * Manages the app's display locale. init runs once per process to record the application, seed the
 * default locale list, register activity callbacks and, on API 33 and later, push the choice to
 * LocaleManager. resolveAppLocale decides the locale and caches it in LocaleStore.selectedLocale,
 * from the system when the app follows it, else from memory, saved preferences or the current
 * configuration. setAppLocale stores a new choice and applies it to both the host and the
 * application resources. The wrap and update methods re-apply the resolved locale to contexts that
 * were created with a different one.
 */
package unnamed;

import android.app.Application;
import android.app.LocaleManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Locale;

public abstract class AppLocaleHelper {
    public static Application application;

    public static void init(Application app) {
        // Only the first call takes effect, and later calls return before registering callbacks a
        // second time.
        if (application != null) return;
        application = app;
        LocaleList.setDefault(app.getResources().getConfiguration().getLocales());
        app.registerActivityLifecycleCallbacks(new ActivityLocaleCallbacks());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            LocaleManager lm = app.getSystemService(LocaleManager.class);
            if (lm != null) {
                // An empty list hands the locale choice back to the system, and otherwise the
                // resolved locale is pinned for the app.
                if (LocaleStore.followsSystemLocale(app)) {
                    lm.setApplicationLocales(LocaleList.getEmptyLocaleList());
                } else {
                    lm.setApplicationLocales(new LocaleList(resolveAppLocale(app)));
                }
            }
        }
        // The calling thread must have a Looper, since the idle handler is queued on its message
        // queue.
        Looper.myQueue().addIdleHandler(new IdleLocaleHandler(app));
    }

    /**
     * The choice is saved in memory and preferences first, so it persists even when the method
     * returns false because the host already shows that locale.
     */
    public static boolean setAppLocale(androidx.fragment.app.FragmentActivity host, Locale locale) {
        LocaleStore.selectedLocale = locale;
        host.getSharedPreferences("language_setting", Context.MODE_PRIVATE)
                .edit()
                .putString("key_language", locale.getLanguage())
                .putString("key_country", locale.getCountry())
                .apply();

        if (getPrimaryLocale(host.getResources().getConfiguration()).equals(locale)) return false;
        getPrimaryLocale(host.getResources().getConfiguration());

        switchHostToLocale(locale, host);
        Context appContext = application;
        // The application is updated separately unless host is that same object, which relies on
        // init having stored it.
        if (host != appContext) {
            switchHostToLocale(locale, appContext);
        }
        // Refreshes the default list from host so later default Locale lookups see the new choice.
        LocaleList.setDefault(host.getResources().getConfiguration().getLocales());
        return true;
    }

    /**
     * Returns the context unchanged when it already matches. Otherwise it returns a configuration
     * context with the resolved locale and also updates the original resources.
     */
    public static Context wrapContextWithLocale(Context context) {
        Locale desired = resolveAppLocale(context);
        if (getPrimaryLocale(context.getResources().getConfiguration()).equals(desired)) return context;
        Resources res = context.getResources();
        Configuration updated = new Configuration(res.getConfiguration());
        updated.setLocales(new LocaleList(desired));
        Context wrapped = context.createConfigurationContext(updated);
        res.updateConfiguration(updated, res.getDisplayMetrics());
        return wrapped;
    }

    public static void updateResourcesLocale(ContextWrapper ctx) {
        Resources resources = ctx.getResources();
        if (resources == null) return;
        Locale target = resolveAppLocale(ctx);
        if (getPrimaryLocale(resources.getConfiguration()).equals(target)) return;
        switchHostToLocale(target, ctx);
    }

    /**
     * Edits host's live Configuration object in place, then pushes it back through
     * updateConfiguration.
     */
    private static void switchHostToLocale(Locale locale, Context host) {
        Resources res = host.getResources();
        Configuration cfg = res.getConfiguration();
        cfg.setLocales(new LocaleList(locale));
        res.updateConfiguration(cfg, res.getDisplayMetrics());
    }

    /**
     * Saved preferences with language "fr" and an empty country give new Locale("fr", ""), which
     * is cached so later calls skip the preferences.
     */
    public static Locale resolveAppLocale(Context ctx) {
        if (LocaleStore.followsSystemLocale(ctx)) return getSystemLocale(ctx);
        if (LocaleStore.selectedLocale != null) return LocaleStore.selectedLocale;

        String lang = ctx.getSharedPreferences("language_setting", Context.MODE_PRIVATE).getString("key_language", "");
        String country = ctx.getSharedPreferences("language_setting", Context.MODE_PRIVATE).getString("key_country", "");
        if (!TextUtils.isEmpty(lang)) {
            LocaleStore.selectedLocale = new Locale(lang, country);
            return LocaleStore.selectedLocale;
        }
        LocaleStore.selectedLocale = getPrimaryLocale(ctx.getResources().getConfiguration());
        return LocaleStore.selectedLocale;
    }

    public static Locale getPrimaryLocale(Configuration cfg) {
        return cfg.getLocales().get(0);
    }

    /**
     * On API 33 and later the system list from LocaleManager is read, ignoring any per-app locale.
     * Earlier versions, or a missing manager, fall back to the system Resources configuration.
     */
    public static Locale getSystemLocale(Context ctx) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            LocaleManager lm = ctx.getSystemService(LocaleManager.class);
            if (lm != null) return lm.getSystemLocales().get(0);
        }
        return getPrimaryLocale(Resources.getSystem().getConfiguration());
    }

    /**
     * Same sources as getSystemLocale, but only the language is kept, so country and variant are
     * dropped.
     */
    public static Locale getSystemLanguageLocale(Context ctx) {
        String lang;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            LocaleManager lm = ctx.getSystemService(LocaleManager.class);
            if (lm != null) {
                lang = lm.getSystemLocales().get(0).getLanguage();
                return new Locale(lang);
            }
        }
        lang = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
        return new Locale(lang);
    }
}
