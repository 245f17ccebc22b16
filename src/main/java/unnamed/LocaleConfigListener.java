/*
 * Re-applies the app's chosen locale to the application resources whenever the configuration
 * changes, since a system change would otherwise replace it. When the app follows the system
 * locale, the new configuration is left as it is.
 */
package unnamed;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

public final class LocaleConfigListener implements ComponentCallbacks {
	public final Application application;

	public LocaleConfigListener(Application application) {
		this.application = application;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		if (newConfig == null) {
			return;
		}
		if (!LocaleStore.followsSystemLocale(application)) {
			Locale locale = AppLocaleHelper.resolveAppLocale(application);
			// A copy is edited so newConfig itself stays untouched, and only its locale list is
			// replaced.
			Configuration configuration = new Configuration(newConfig);
			configuration.setLocales(new LocaleList(locale));
			Resources resources = application.getResources();
			resources.updateConfiguration(configuration, resources.getDisplayMetrics());
		}
	}

	@Override
	public void onLowMemory() {
	}

}
