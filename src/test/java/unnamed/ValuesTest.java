/*
 * Checks equals, hashCode and toString of value classes: hashes fold fields in order as h * 31 +
 * next, with a null field counting as 0, and toString uses the short names in the expected
 * strings, which can differ from the class names. Events that stamp their own time equal only
 * themselves, and an alternatives parser builds a tree from its first format and the alternatives.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** Value types: equality, hash and text. */
public class ValuesTest {

    @Test
    public void valueTypesCompareHashAndPrint() {
        assertEquals(new Viewport(2, 3), new Viewport(2, 3));
        // 2 * 31 + 3 = 65, width then height.
        assertEquals(65, new Viewport(2, 3).hashCode());
        assertEquals("Viewport(width=2, height=3)", new Viewport(2, 3).toString());

        assertEquals("Application(id=abc)", new ApplicationId("abc").toString());

        // 2 * 31 + 500 = 562; with a null code it is 2 * 31 + 0 = 62, so the null code is hashed
        // yet still breaks equality.
        assertEquals(562, new RequestExecutionContext(2, 500).hashCode());
        assertEquals(62, new RequestExecutionContext(2, null).hashCode());
        assertNotEquals(new RequestExecutionContext(2, null), new RequestExecutionContext(2, 500));
        assertEquals("RequestExecutionContext(attemptNumber=2, previousResponseCode=null)",
                new RequestExecutionContext(2, null).toString());
    }

    @Test
    public void nullableFieldsCountAsZeroAndPrintUnderShortNames() {
        LoggerInfo logger = new LoggerInfo("n", null, "1");
        // The null threadName adds 0, leaving only its multiply by 31 between name and version.
        assertEquals(("n".hashCode() * 31) * 31 + "1".hashCode(), logger.hashCode());
        // It prints as Logger, not LoggerInfo, and writes null literally.
        assertEquals("Logger(name=n, threadName=null, version=1)", logger.toString());

        OsInfo os = new OsInfo("a", "b", null, "d");
        assertNotEquals(os, new OsInfo("a", "b", "c", "d"));
        assertEquals((("a".hashCode() * 31 + "b".hashCode()) * 31) * 31 + "d".hashCode(), os.hashCode());
        assertEquals("Os(name=a, version=b, build=null, versionMajor=d)", os.toString());
    }

    @Test
    public void logsHashFollowsEqualsAndPrintsCrash() {
        RuntimeException error = new RuntimeException("x");
        ArrayList threads = new ArrayList(Collections.singletonList("main"));
        // Separate thread lists with the same content still give equal Logs.
        Logs logs = new Logs("t", error, 5L, "m", threads);
        Logs same = new Logs("t", error, 5L, "m", new ArrayList(threads));
        assertEquals(logs, same);
        assertEquals(logs.hashCode(), same.hashCode());
        // A fixed loggerName of "crash" is hashed between message and threads though no
        // constructor argument supplies it.
        int expected = (((("t".hashCode() * 31 + error.hashCode()) * 31 + Long.hashCode(5L)) * 31 + "m".hashCode()) * 31
                + "crash".hashCode()) * 31 + threads.hashCode();
        assertEquals(expected, logs.hashCode());
        assertTrue(logs.toString().endsWith("message=m, loggerName=crash, threads=[main])"));
    }

    @Test
    public void eventsCompareEveryField() {
        EventTime time = new EventTime();
        // Type, name, flag, attribute map and time are all compared; changing only the flag breaks
        // equality.
        StartAction action = new StartAction(ActionType.TAP, "buy", true, Collections.singletonMap("k", 1), time);
        StartAction same = new StartAction(ActionType.TAP, "buy", true, Collections.singletonMap("k", 1), time);
        assertEquals(action, same);
        assertEquals(action.hashCode(), same.hashCode());
        assertNotEquals(action, new StartAction(ActionType.TAP, "buy", false, Collections.singletonMap("k", 1), time));

        AddViewLoadingEvent loading = new AddViewLoadingEvent(true);
        // Each event gets its own event time, so two events are equal only to themselves.
        assertNotEquals(loading, new AddViewLoadingEvent(true));
        assertEquals("AddViewLoadingTime(overwrite=true, eventTime=" + loading.eventTime + ")", loading.toString());
    }

    /**
     * Implements both format interfaces; its parse result is a tree holding just its name with
     * nothing following.
     */
    private static final class Format implements PrimaryFormat, AlternativeFormat {
        final String name;

        Format(String name) {
            this.name = name;
        }

        @Override
        public FormatterPart getFirstParser() {
            return null;
        }

        @Override
        public ParseTree toParseResult() {
            return new ParseTree(name, Collections.emptyList());
        }

    }

    @Test
    public void alternativesParseAfterTheFirstAndPrintOnlyAlternatives() {
        // Format keeps Object's identity equals and hashCode, so a second Format("first") is a
        // different value.
        Format first = new Format("first");
        ArrayList alternatives = new ArrayList(Arrays.asList(new Format("a"), new Format("b")));
        AlternativesParsing parsing = new AlternativesParsing(first, alternatives);
        ParseTree tree = parsing.toParseResult();
        // The combined tree has no items of its own; three trees follow, one for the first format
        // and one per alternative, and index 2 holds "b".
        assertSame(EmptyItems.instance, tree.items);
        List followed = tree.followedBy;
        assertEquals(3, followed.size());
        assertEquals("b", ((ParseTree) followed.get(2)).items);
        // Only the alternatives appear in the text; the first format is left out.
        assertEquals("AlternativesParsing(" + alternatives + ")", parsing.toString());
        // The hash is first.hashCode() * 31 + alternatives.hashCode().
        assertEquals(alternatives.hashCode() + first.hashCode() * 31, parsing.hashCode());
        assertNotEquals(parsing, new AlternativesParsing(new Format("first"), alternatives));

        // Two separately made ScalarValues are equal, so equality does not rest on identity.
        assertEquals(new ScalarValue(), new ScalarValue());
    }
}
