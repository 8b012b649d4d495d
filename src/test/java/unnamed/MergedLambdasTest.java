/*
 * Checks the kinds of two int-dispatched function objects through invoke: the static
 * ValueTransform instances for string cleanup and file checks, an unknown kind answering FALSE,
 * and SwitchLambda kinds for prefix filtering, file handling, listener fan-out, weak-reference
 * comparison and storing into a Kotlin ObjectRef.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Ref;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Each kind of SwitchLambda and ValueTransform does what its body says. */
public class MergedLambdasTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void valueTransformStringKinds() {
        // Both the capital letters and the space become underscores.
        assertEquals("_y__ame", ValueTransform.sanitizeChars.invoke("My Name"));
        // Only a trailing colon is removed; an inner colon or an empty string leaves the text
        // unchanged.
        assertEquals("host", ValueTransform.stripPortSuffix.invoke("host:"));
        assertEquals("a:b", ValueTransform.stripPortSuffix.invoke("a:b"));
        assertEquals("", ValueTransform.stripPortSuffix.invoke(""));
        String longText = new String(new char[250]).replace('\0', 'x');
        // 250 characters come back cut to 200.
        assertEquals(200, ((String) ValueTransform.truncateTo200.invoke(longText)).length());
        assertEquals("abc", ValueTransform.firstLetterLowercase.invoke("abc"));
        // The text is returned only when its first character is lowercase; a capital or empty text
        // gives null.
        assertNull(ValueTransform.firstLetterLowercase.invoke("Abc"));
        assertNull(ValueTransform.firstLetterLowercase.invoke(""));
        assertEquals("title", ValueTransform.toLowerUs.invoke("TITLE"));
        assertEquals(Boolean.TRUE, ValueTransform.notInSet.invoke("anything"));
    }

    @Test
    public void valueTransformFileKindsAndFallThrough() throws Exception {
        File file = tmp.newFile("f.txt");
        assertEquals(Boolean.TRUE, ValueTransform.canReadFile.invoke(file));
        assertEquals(Boolean.TRUE, ValueTransform.existsFile.invoke(file));
        assertEquals(Boolean.TRUE, ValueTransform.deleteFile.invoke(file));
        // Kind 77 matches no case and falls through to FALSE.
        assertEquals(Boolean.FALSE, new ValueTransform(1, 77).invoke(file));
    }

    @Test
    public void switchLambdaKinds() throws Exception {
        // excludedPrefixes is static, so this entry stays for the rest of the run in this JVM.
        PrefixFilter.excludedPrefixes.add("ab");
        SwitchLambda prefix = new SwitchLambda(new PrefixFilter(), 4);
        // The part before the colon is checked: "ab" is excluded and gives null, while an empty or
        // other prefix passes the text through.
        assertNull(prefix.invoke("ab:cd"));
        assertEquals(":cd", prefix.invoke(":cd"));
        assertEquals("xy:cd", prefix.invoke("xy:cd"));

        File from = tmp.newFile("a");
        File to = new File(tmp.getRoot(), "b");
        // Kind 9 carries the target file, answers TRUE and leaves a file at the target.
        assertEquals(Boolean.TRUE, new SwitchLambda(to, 9).invoke(from));
        assertTrue(to.exists());

        ListenerRegistry registry = new ListenerRegistry();
        List<String> seen = new ArrayList<>();
        registry.listeners.add(new ListenerEntry((value, key) -> seen.add(key + "=" + value), "k1"));
        registry.listeners.add(new ListenerEntry((value, key) -> seen.add(key + "=" + value), "k2"));
        // Kind 12 calls each registered listener with the value and its own key, in the order
        // added.
        new SwitchLambda(registry, 12).invoke("v");
        assertEquals(List.of("k1=v", "k2=v"), seen);

        Object activity = new Object();
        SwitchLambda matches = new SwitchLambda(null, 10);
        // With null captured, a reference to null answers TRUE and one to another object FALSE, so
        // the referent is compared with the captured value.
        assertEquals(Boolean.TRUE, matches.invoke(new WeakReference<>(null)));
        assertEquals(Boolean.FALSE, matches.invoke(new WeakReference<>(activity)));
    }

    @Test
    public void switchLambdaDefaultStoresNode() {
        Ref.ObjectRef<Node> ref = new Ref.ObjectRef<>();
        JsonElement node = JsonElement.of(kotlinx.serialization.json.JsonNull.INSTANCE);
        // Kind 25 writes its argument into the ref's element.
        new SwitchLambda(ref, 25).invoke(node);
        assertSame(node, ref.element);
    }
}
