/*
 * Keeps names and values interleaved in one list, which HeaderList copies on build.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Collects header names and values, in order, for a HeaderList.
 */
public final class HeaderListBuilder {
    private final ArrayList<String> namesAndValues;

    public HeaderListBuilder(int capacity) {
        // Doubled, since each header takes two slots.
        namesAndValues = new ArrayList<>(capacity * 2);
    }

    public HeaderListBuilder add(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        namesAndValues.add(name);
        namesAndValues.add(value);
        // Returns itself so adds can be chained.
        return this;
    }

    public HeaderList build() {
        return new HeaderList(namesAndValues);
    }
}
