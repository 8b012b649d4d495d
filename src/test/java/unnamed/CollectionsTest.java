/*
 * Unit tests for several collection helpers and serializers. They cover the iterator that walks a
 * sorted map's list entries and then its overflow map, the growth rule of a byte buffer, JSON
 * round trips through the int-array and month-span serializers, and the layout of the standard
 * Base64 alphabet. Each test builds its object directly, often by writing public fields, and
 * checks the result through those same fields.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.AbstractMap;

import org.junit.Test;

/** Collections and serializers. */
public class CollectionsTest {
    /**
     * One default Json instance shared by every round trip; each encode and decode call passes its
     * serializer explicitly.
     */
    private static final kotlinx.serialization.json.Json JSON = kotlinx.serialization.json.Json.Default;

    @Test
    @SuppressWarnings("unchecked")
    public void mergedEntriesComeFromListThenMapAndRemove() {
        // The owner holds two entries in its list and one in its overflow map, so the iterator has
        // to cross from one store to the other.
        SmallSortedMap owner = new SmallSortedMap();
        owner.entryList.add(new AbstractMap.SimpleEntry<>("a", 1));
        owner.entryList.add(new AbstractMap.SimpleEntry<>("b", 2));
        owner.overflowEntries.put("c", 3);
        MergedEntryIterator it = new MergedEntryIterator(owner);
        try {
            // Calling remove before any next must throw, because there is no current entry to
            // remove yet.
            it.remove();
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals("a", ((java.util.Map.Entry) it.next()).getKey());
        it.remove();
        // A second remove without a next in between also throws, so each returned entry can be
        // removed at most once.
        try {
            it.remove();
            fail();
        } catch (IllegalStateException expected) {
        }
        // The shifted entry is read next, then the map's entries.
        assertEquals("b", ((java.util.Map.Entry) it.next()).getKey());
        // Once the list is used up, iteration continues into the overflow map; removing "c"
        // empties that map and leaves only "b" in the list.
        assertEquals("c", ((java.util.Map.Entry) it.next()).getKey());
        it.remove();
        assertFalse(it.hasNext());
        assertEquals(1, owner.entryList.size());
        assertTrue(owner.overflowEntries.isEmpty());
    }

    @Test
    public void byteBufferGrowsToDoubleOrRequest() {
        ByteArrayBuffer buffer = new ByteArrayBuffer();
        buffer.buffer = new byte[8];
        // Growth trace: a request of 10 against length 8 takes the larger of 2*8=16 and 10, giving
        // 16; a later request of 40 exceeds 2*16=32, so the request itself wins.
        buffer.ensureCapacity(10);
        assertEquals(16, buffer.buffer.length);
        buffer.ensureCapacity(40);
        assertEquals(40, buffer.buffer.length);
        // With an empty array, doubling still gives 0, so the requested 5 is used.
        buffer.buffer = new byte[0];
        buffer.ensureCapacity(5);
        assertEquals(5, buffer.buffer.length);
        buffer.buffer[0] = 7;
        buffer.size = 1;
        // toByteArray copies only the first size bytes, here 1, and not the whole 5-byte backing
        // array.
        assertArrayEquals(new byte[]{7}, (byte[]) buffer.toByteArray());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void intArraysRoundTrip() {
        assertEquals("[1,2,3]", JSON.encodeToString(IntArraySerializer.INSTANCE, new int[]{1, 2, 3}));
        assertArrayEquals(new int[]{4, 5}, (int[]) JSON.decodeFromString(IntArraySerializer.INSTANCE, "[4,5]"));
        // Decoding "[]" gives an empty array, not null.
        assertArrayEquals(new int[0], (int[]) JSON.decodeFromString(IntArraySerializer.INSTANCE, "[]"));
        // The builder keeps the given elements and appends after them.
        IntArrayBuilder builder = (IntArrayBuilder) IntArraySerializer.INSTANCE.toBuilder(new int[]{9});
        // A size of 1 shows the builder starts out holding the element passed to toBuilder.
        assertEquals(1, builder.getSize());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void monthsRoundTripAndMissingFieldThrows() {
        assertEquals("{\"months\":0}", JSON.encodeToString(MonthsSerializer.instance, new MonthSpan(0)));
        assertEquals(14, ((MonthSpan) JSON.decodeFromString(MonthsSerializer.instance, "{\"months\":14}")).months);
        try {
            // Decoding an object without the months key fails with MissingFieldError naming that
            // field, rather than falling back to 0.
            JSON.decodeFromString(MonthsSerializer.instance, "{}");
            fail();
        } catch (MissingFieldError expected) {
            assertEquals("months", expected.missingField);
        }
    }

    @Test
    public void standardAlphabetEndsWithPlusAndSlash() {
        assertEquals(64, Base64Alphabets.standardAlphabet.length);
        assertEquals('A', Base64Alphabets.standardAlphabet[0]);
        // Indexes 62 and 63 are the two symbols that follow the letters and digits.
        assertEquals('+', Base64Alphabets.standardAlphabet[62]);
        assertEquals('/', Base64Alphabets.standardAlphabet[63]);
    }
}
