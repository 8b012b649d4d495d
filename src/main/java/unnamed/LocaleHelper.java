/*
 * Static helpers that move locale lists between Configuration objects and the process default;
 * conversions to and from LocaleListHolder go through language-tag strings.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.LocaleList;

public abstract class LocaleHelper {

	public static void copyLocales(Configuration configuration, Configuration copyFrom, Configuration copyTo) {
		LocaleList systemLocales = configuration.getLocales();
		LocaleList localesCopyFrom = copyFrom.getLocales();
		// Copies only when copyFrom's locales differ from the base configuration's, and then also
		// copies the single locale field so that it matches the list.
		if (!systemLocales.equals(localesCopyFrom)) {
			copyTo.setLocales(localesCopyFrom);
			copyTo.locale = copyFrom.locale;
		}
	}

	public static LocaleListHolder getConfigLocales(Configuration configuration) {
		return LocaleListHolder.forLanguageTags(configuration.getLocales().toLanguageTags());
	}

	public static void setDefaultLocales(LocaleListHolder locales) {
		LocaleList.setDefault(LocaleList.forLanguageTags(locales.impl.localeList.toLanguageTags()));
	}

	public static void setConfigLocales(Configuration configuration, LocaleListHolder locales) {
		configuration.setLocales(LocaleList.forLanguageTags(locales.impl.localeList.toLanguageTags()));
	}

}
