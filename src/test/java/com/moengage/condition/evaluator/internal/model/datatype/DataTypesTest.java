/*
 * Checks the condition evaluator's value types: strings and string arrays, doubles and bools,
 * double arrays, and date-times set relative to a fixed NOW or given absolutely. Expected local
 * dates come from Zones.current(), so they follow the machine's default zone rather than a
 * hard-coded one.
 */
package com.moengage.condition.evaluator.internal.model.datatype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.moengage.condition.evaluator.internal.model.ArrayFilterType;
import com.moengage.condition.evaluator.internal.model.DateValueType;

import org.junit.Test;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Collections;

import unnamed.DateTimeValue;
import unnamed.DateTimeValues;
import unnamed.Moment;
import unnamed.Zones;

public class DataTypesTest {
    /**
     * A fixed instant, so relative dates and day comparisons do not depend on when the test runs.
     */
    private static final Moment NOW = new Moment(Instant.parse("2024-03-15T12:00:00Z"));

    private static DateTimeValue at(String iso) {
        // Builds a comparison value for an instant in the current zone.
        return DateTimeValues.create(new Moment(Instant.parse(iso)), Zones.current());
    }

    private static LocalDate today() {
        return LocalDateTime.ofInstant(NOW.value, Zones.current()).toLocalDate();
    }

    @Test
    public void stringComparisonsLowerCaseOnlyTheValueWhenCaseInsensitive() {
        // Case-insensitive lower-cases the stored "Hello World" to "hello world" and leaves the
        // argument alone.
        StringDataType insensitive = new StringDataType("Hello World", false);
        assertTrue(insensitive.isEqual("hello world"));
        assertTrue(insensitive.contains("o w"));
        assertTrue(insensitive.startsWith("hello"));
        // The expected text is compared as passed.
        assertFalse(insensitive.endsWith("World"));

        StringDataType sensitive = new StringDataType("Hello World", true);
        assertFalse(sensitive.isEqual("hello world"));
        assertTrue(sensitive.endsWith("World"));
        // Case-sensitive keeps both sides as given, so "O W" is not found in "Hello World".
        assertFalse(sensitive.contains("o w".toUpperCase()));
    }

    @Test
    public void stringArrayAnyOfAllOfAndEmptyList() {
        StringArrayDataType fruits = new StringArrayDataType(Arrays.asList(
                new StringDataType("Apple", false), new StringDataType("apricot", false)));
        // After lower-casing, "apple" and "apricot" both start with "ap", so ALL_OF holds.
        assertTrue(fruits.startsWith("ap", ArrayFilterType.ALL_OF));
        assertTrue(fruits.isEqual("apple", ArrayFilterType.ANY_OF));
        assertFalse(fruits.isEqual("apple", ArrayFilterType.ALL_OF));
        // "apricot" ends in t, so ALL_OF fails although "apple" ends in e.
        assertFalse(fruits.endsWith("e", ArrayFilterType.ALL_OF));
        assertTrue(fruits.contains("ric", ArrayFilterType.ANY_OF));

        StringArrayDataType empty = new StringArrayDataType(Collections.emptyList());
        // An empty list matches nothing under ANY_OF and holds vacuously under ALL_OF.
        assertFalse(empty.contains("a", ArrayFilterType.ANY_OF));
        assertTrue(empty.contains("a", ArrayFilterType.ALL_OF));
    }

    @Test
    public void stringArrayEqualityIgnoresOrderButNotSize() {
        StringArrayDataType pair = new StringArrayDataType(Arrays.asList(
                new StringDataType("a", true), new StringDataType("b", true)));
        // The same elements in another order are equal; a shorter list, or one with a different
        // element, is not.
        assertTrue(pair.isEqual(Arrays.asList(new StringDataType("b", true), new StringDataType("a", true))));
        assertFalse(pair.isEqual(Arrays.asList(new StringDataType("a", true))));
        assertFalse(pair.isEqual(Arrays.asList(new StringDataType("a", true), new StringDataType("c", true))));
        StringArrayDataType twice = new StringArrayDataType(Arrays.asList(
                new StringDataType("a", true), new StringDataType("a", true)));
        // [a, a] against [a, b] fails, even though every element on the left appears on the right.
        assertFalse(twice.isEqual(Arrays.asList(new StringDataType("a", true), new StringDataType("b", true))));
    }

    @Test
    public void doubleRangeIncludesStartAndExcludesEnd() {
        assertTrue(new DoubleDataType(1).isInBetween(1, 5));
        assertTrue(new DoubleDataType(4.9).isInBetween(1, 5));
        // The range includes its start and excludes its end: 1 passes, 4.9 passes and 5 does not.
        assertFalse(new DoubleDataType(5).isInBetween(1, 5));
        assertFalse(new DoubleDataType(0.5).isInBetween(1, 5));
        assertTrue(new DoubleDataType(2).isGreaterThan(1));
        assertFalse(new DoubleDataType(2).isLessThan(2));
        // NaN never equals itself, as with double comparison.
        assertFalse(new DoubleDataType(Double.NaN).isEqual(Double.NaN));
        assertTrue(new BoolDataType(true).isEqual(Boolean.TRUE));
        assertFalse(new BoolDataType(false).isEqual(true));
    }

    @Test
    public void doubleArrayAnyOfAllOf() {
        DoubleArrayDataType values = new DoubleArrayDataType(Arrays.asList(new DoubleDataType(1), new DoubleDataType(10)));
        // With values 1 and 10, only 10 exceeds 5, so ANY_OF holds and ALL_OF fails.
        assertTrue(values.isGreaterThan(5, ArrayFilterType.ANY_OF));
        assertFalse(values.isGreaterThan(5, ArrayFilterType.ALL_OF));
        assertTrue(values.isLessThan(11, ArrayFilterType.ALL_OF));
        assertTrue(values.isInBetween(1, 11, ArrayFilterType.ALL_OF));
        // Between 2 and 10 fails for both values: 1 is below the start and 10 hits the excluded
        // end.
        assertFalse(values.isInBetween(2, 10, ArrayFilterType.ANY_OF));
        assertTrue(values.isEqual(10, ArrayFilterType.ANY_OF));
        assertTrue(values.isEqual(Arrays.asList(new DoubleDataType(10), new DoubleDataType(1))));
        assertFalse(values.isEqual(Arrays.asList(new DoubleDataType(1))));
        // [1, 1] against [1, 10] fails, even though every value on the left appears on the right.
        assertFalse(new DoubleArrayDataType(Arrays.asList(new DoubleDataType(1), new DoubleDataType(1)))
                .isEqual(Arrays.asList(new DoubleDataType(1), new DoubleDataType(10))));

        DoubleArrayDataType empty = new DoubleArrayDataType(Collections.emptyList());
        // The empty list again gives true under ALL_OF and false under ANY_OF.
        assertTrue(empty.isGreaterThan(0, ArrayFilterType.ALL_OF));
        assertFalse(empty.isGreaterThan(0, ArrayFilterType.ANY_OF));
    }

    @Test
    public void relativeDatesMoveByWholeDaysInTheCurrentZone() {
        // Relative values are day counts written as text: 3 days before and 2 days after NOW's
        // local date.
        DateTimeDataType past = new DateTimeDataType("3", DateValueType.PAST, NOW);
        DateTimeDataType future = new DateTimeDataType("2", DateValueType.FUTURE, NOW);
        assertEquals(today().minusDays(3), past.getValue().key().value);
        assertEquals(today().plusDays(2), future.getValue().key().value);
        // Only the date moves; the local time of day stays the same as NOW's.
        assertEquals(LocalDateTime.ofInstant(NOW.value, Zones.current()).toLocalTime(),
                past.getValue().value.toLocalTime());
    }

    @Test(expected = NumberFormatException.class)
    public void relativeDateNeedsANumber() {
        // Text that is not a number throws NumberFormatException from this construction or its
        // getValue.
        new DateTimeDataType("three", DateValueType.PAST, NOW).getValue();
    }

    @Test
    public void absoluteDatesCompareByDayAndEqualityByFullValue() {
        DateTimeDataType date = new DateTimeDataType("2024-03-15T12:00:00Z", DateValueType.ABSOLUTE, NOW);
        // Equality needs the exact instant, so one second later already differs.
        assertTrue(date.isEqual(at("2024-03-15T12:00:00Z")));
        assertFalse(date.isEqual(at("2024-03-15T12:00:01Z")));
        // on compares by day, so the one-second difference does not matter.
        assertTrue(date.on(at("2024-03-15T12:00:01Z")));
        assertTrue(date.after(at("2024-03-13T12:00:00Z")));
        // after also compares by day, so 11:00 on the same day is not after.
        assertFalse(date.after(at("2024-03-15T11:00:00Z")));
        assertTrue(date.before(at("2024-03-17T12:00:00Z")));
        // The lower end of a range is included, the upper end is not.
        assertTrue(date.isBetween(at("2024-03-15T12:00:00Z"), at("2024-03-20T12:00:00Z")));
        assertTrue(date.isBetween(at("2024-03-10T12:00:00Z"), at("2024-03-20T12:00:00Z")));
        // With the 15th as the upper end, the date itself falls outside the range.
        assertFalse(date.isBetween(at("2024-03-10T12:00:00Z"), at("2024-03-15T12:00:00Z")));
    }
}
