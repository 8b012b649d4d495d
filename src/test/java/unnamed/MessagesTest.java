/*
 * Exercises message and channel adapters: a people-update message that prunes its JSON properties,
 * an encoder writing dropped-event metrics as tagged fields, a request wrapper over a Flutter
 * MethodCall and its result, and a Pigeon handler mapping a selector to an HTTP-auth call. Each
 * collaborator is a small anonymous class or lambda that records what it receives, so the checks
 * compare recorded strings and replies.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.webkit.HttpAuthHandler;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.webviewflutter.PigeonApiHttpAuthHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Messages and channels. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Test
    public void peopleUpdateDropsUnprintableValuesInPlace() throws JSONException {
        JSONObject properties = new JSONObject();
        // toString throws an AssertionError here, and the entry is still expected to be dropped
        // rather than break construction.
        properties.put("bad", new Object() {
            @Override
            public String toString() {
                throw new AssertionError("unprintable");
            }
        });
        properties.put("name", "ann");
        PeopleUpdateMessage message = new PeopleUpdateMessage("https://example.invalid/engage", properties) {
        };
        // The message keeps the caller's JSONObject and removes the bad entry from it, not from a
        // copy, while other entries stay.
        assertSame(properties, message.properties);
        assertFalse(properties.has("bad"));
        assertEquals("ann", properties.getString("name"));
    }

    @Test
    public void droppedEventsEncodeAsTagOneThenTagTwo() throws IOException {
        List<String> written = new ArrayList<>();
        ObjectEncoderContext context = new ObjectEncoderContext() {
            // Records tag, field name and value in call order.
            @Override
            public ObjectEncoderContext add(FieldDescriptor field, Object value) {
                written.add(field.getTag() + ":" + field.getName() + "=" + value);
                return this;
            }
        };
        LogEventDroppedEncoder.instance.encode(new LogSourceMetrics("src", Arrays.asList(3)), context);
        // logSource goes out first as tag 1, then the dropped counts as tag 2.
        assertEquals(Arrays.asList("1:logSource=src", "2:logEventDropped=[3]"), written);
    }

    @Test
    public void methodCallRequestAdaptsCallAndResult() {
        Map<String, Object> arguments = new HashMap<>();
        // The key is present with a null value, and hasTransactionId still answers true.
        arguments.put("transactionId", null);
        arguments.put("sql", "SELECT 1");
        MethodChannel.KeptResult reply = new MethodChannel.KeptResult();
        MethodCallRequest request = new MethodCallRequest(new MethodCall("query", arguments), reply);
        assertEquals("query", request.getMethod());
        assertTrue(request.hasTransactionId());
        assertEquals("SELECT 1", request.getArgument("sql"));
        // Success passes straight through to the wrapped result.
        request.getResult().reportSuccess("done");
        assertEquals("done", reply.result);
        HashMap<String, Object> details = new HashMap<>();
        // Errors go out under the fixed code "sqlite_error", with the given message and the same
        // details map.
        request.getResult().reportError("locked", details);
        assertEquals("sqlite_error", reply.errorCode);
        assertEquals("locked", reply.errorMessage);
        assertSame(details, reply.errorDetails);
    }

    @Test
    public void httpAuthSelectorPicksTheHandlerCall() {
        List<String> calls = new ArrayList<>();
        PigeonApiHttpAuthHandler api = new PigeonApiHttpAuthHandler() {
            @Override
            public boolean useHttpAuthUsernamePassword(HttpAuthHandler handler) {
                calls.add("use");
                return true;
            }

            @Override
            public void cancel(HttpAuthHandler handler) {
                calls.add("cancel");
            }

            @Override
            public void proceed(HttpAuthHandler handler, String username, String password) {
                calls.add("proceed " + username + "/" + password);
            }
        };
        List<Object> replies = new ArrayList<>();
        BasicMessageChannel.Reply reply = replies::add;
        // Item 0 is the auth handler, left null; items 1 and 2 are the user name and password.
        List<Object> message = Arrays.asList(null, "u", "p");
        for (int selector = 0; selector < 3; selector++) {
            // Selector 0 proceeds with the credentials, 1 asks whether stored credentials may be
            // used, and 2 cancels.
            new HttpAuthMessageHandler(api, selector).onMessage(message, reply);
        }
        assertEquals(Arrays.asList("proceed u/p", "use", "cancel"), calls);
        // Each reply is a one-item list: null after proceed, the boolean from use, and null again
        // after cancel.
        assertEquals(Collections.singletonList(null), replies.get(0));
        assertEquals(Collections.singletonList(true), replies.get(1));
        assertNull(((List) replies.get(2)).get(0));
    }
}
