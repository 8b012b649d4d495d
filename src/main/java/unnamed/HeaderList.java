/*
 * Keeps one flat array: each name at an even index with its value right after it.
 */
package unnamed;

import java.util.List;

/**
 * Header lines in the order read, as name and value pairs.
 */
public final class HeaderList {
    private final String[] namesAndValues;

    HeaderList(List<String> namesAndValues) {
        // toArray copies, so later changes to the builder's list do not reach this object.
        this.namesAndValues = namesAndValues.toArray(new String[0]);
    }

    public int size() {
        // Integer division; HeaderListBuilder always adds in pairs, so the length it gives is
        // even.
        return namesAndValues.length / 2;
    }

    public String name(int index) {
        return namesAndValues[index * 2];
    }

    public String value(int index) {
        return namesAndValues[index * 2 + 1];
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size(); i++) {
            sb.append(name(i)).append(": ").append(value(i)).append('\n');
        }
        return sb.toString();
    }
}
