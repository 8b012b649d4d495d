/*
 * Base for update messages carrying a JSON properties object. Before storing the object, the
 * constructor removes every property whose value throws an AssertionError when converted to a
 * string, and logs each removal.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PeopleUpdateMessage extends MixpanelMessage {

    public final JSONObject properties;

    public PeopleUpdateMessage(final String endpointUrl, JSONObject properties) {
        super(endpointUrl);
        // Keys are removed through the iterator being looped over, so dropping a key does not
        // disturb the iteration.
        if (properties.length() > 0) {
            final Iterator<String> itr = properties.keys();
            while (itr.hasNext()) {
                final String key = itr.next();
                // Drops values whose string form cannot be produced.
                try {
                    properties.get(key).toString();
                } catch (final AssertionError e) {
                    itr.remove();
                    LogHelper.log("MixpanelAPI.Messages", "Removing people profile property from update (see https://github.com/mixpanel/mixpanel-android/issues/567)", e);
                } catch (final JSONException e) {
                }
            }
        }
        this.properties = properties;
    }
}
