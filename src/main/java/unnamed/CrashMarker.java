/*
 * Restores the last stored view event from Gson JSON: fromJson checks the date, then fills a View
 * from optional fields and leaves any missing one null.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The last view event stored before a crash: when it happened and which view it was.
 */
public final class CrashMarker {
    public final long timestamp;
    public final View view;

    public CrashMarker(long timestamp, View view) {
        this.timestamp = timestamp;
        this.view = view;
    }

    /**
     * Reads {"date": millis, "view": {"name", "referrer", "url"}}; null when "date" is missing.
     */
    public static CrashMarker fromJson(JsonObject json) {
        JsonElement date = json.get("date");
        // A JSON null, object or array is not a primitive, so it is rejected just like a missing
        // date.
        if (date == null || !date.isJsonPrimitive()) {
            return null;
        }
        // A View is always created, so a marker without view data still carries an empty View
        // rather than null.
        View view = new View();
        JsonElement viewJson = json.get("view");
        if (viewJson != null && viewJson.isJsonObject()) {
            JsonObject object = viewJson.getAsJsonObject();
            view.name = text(object, "name");
            view.referrer = text(object, "referrer");
            view.url = text(object, "url");
        }
        // getAsLong throws NumberFormatException when date is a non-numeric string.
        return new CrashMarker(date.getAsLong(), view);
    }

    private static String text(JsonObject object, String key) {
        JsonElement element = object.get(key);
        // An explicit JSON null and a missing key both give null, and a number comes back as its
        // text.
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    /**
     * The view an event belongs to.
     */
    public static final class View {
        public String name;
        public String referrer;
        public String url;
    }
}
