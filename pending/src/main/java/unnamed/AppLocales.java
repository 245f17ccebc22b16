/*
 * Wraps an Android LocaleList inside a LocaleListImpl, and every query reads through
 * impl.localeList. forLanguageTags parses a comma-separated tag string into a new instance. Null
 * or empty input returns the one shared EMPTY instance built in the static block.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

/**
 * An immutable ordered list of {@link Locale} items.
 */
public final class AppLocales {

	public static final AppLocales EMPTY;

	static {
		final Locale[] emptyLocaleArray = new Locale[0];
		final LocaleList emptyLocaleList = new LocaleList(emptyLocaleArray);
		EMPTY = new AppLocales(new LocaleListImpl(emptyLocaleList));
	}

	public final LocaleListImpl impl;

	public AppLocales(LocaleListImpl localeList) {
		this.impl = localeList;
	}

	/**
	 * Returns the locales named by the comma-separated {@code languageTags}, or {@link #EMPTY}
	 * when the string is null or empty.
	 */
	public static AppLocales forLanguageTags(String languageTags) {
		if (languageTags == null || languageTags.isEmpty()) {
			return EMPTY;
		} else {
			// The -1 limit keeps trailing empty entries, so "en,fr," yields three tags with an
			// empty last one. Each tag is parsed in order with Locale.forLanguageTag.
			final String[] tags = languageTags.split(",", -1);
			final Locale[] localeArray = new Locale[tags.length];
			for (int i = 0; i < localeArray.length; i++) {
				int level = LocaleTagSupport.level;
				localeArray[i] = Locale.forLanguageTag(tags[i]);
			}
			// The LocaleList constructor throws on repeated locales, so input such as "en,en"
			// fails here.
			final LocaleList localeList = new LocaleList(localeArray);
			return new AppLocales(new LocaleListImpl(localeList));
		}
	}

	public Locale get(int index) {
		return this.impl.localeList.get(index);
	}

	public int size() {
		return this.impl.localeList.size();
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof AppLocales)) {
			return false;
		}
		AppLocales other = (AppLocales) obj;
		return impl.equals(other.impl);
	}

	@Override
	public int hashCode() {
		return impl.localeList.hashCode();
	}

	@Override
	public String toString() {
		return impl.localeList.toString();
	}

}
