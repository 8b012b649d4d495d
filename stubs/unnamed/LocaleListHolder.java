// Stand-in for AndroidX's LocaleListCompat: hands on to the platform LocaleList.
package unnamed;

import android.os.LocaleList;

public final class LocaleListHolder {
    /** The platform list wrapped. */
    public static final class Impl {
        public final LocaleList localeList;

        Impl(LocaleList localeList) {
            this.localeList = localeList;
        }
    }

    public final Impl impl;

    private LocaleListHolder(LocaleList localeList) {
        this.impl = new Impl(localeList);
    }

    public static LocaleListHolder forLanguageTags(String tags) {
        return new LocaleListHolder(LocaleList.forLanguageTags(tags));
    }

    public String toLanguageTags() {
        return impl.localeList.toLanguageTags();
    }
}
