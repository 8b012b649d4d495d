/*
 * Wraps a date given as text plus a DateValueType, and on every getValue call turns it into a
 * DateTimeValue. For PAST and FUTURE the text is read as an integer count and shifted back or
 * forward from currentTime; for ABSOLUTE it is parsed as a moment. All comparisons go through
 * getValue. isEqual compares full values, while on, after and before compare the keys from key().
 * isBetween joins these checks, so its lower bound is inclusive and its upper bound exclusive.
 */
package com.moengage.condition.evaluator.internal.model.datatype;

import com.moengage.condition.evaluator.internal.model.DateValueType;

import java.time.Clock;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.BaseException;
import unnamed.DateKey;
import unnamed.DateTimeValue;
import unnamed.DateTimeValues;
import unnamed.DurationUnits;
import unnamed.Moment;
import unnamed.MomentParser;
import unnamed.UnknownEnumException;
import unnamed.Zones;

/**
 * Represents a data type that handles DateTime values.
 * It includes methods for validating date comparisons.
 */
public final class DateTimeDataType implements DataType<DateTimeValue> {
    
    /**
     * Must be a parseable integer count for PAST and FUTURE, and parseable moment text for
     * ABSOLUTE; otherwise getValue throws.
     */
    private final String value;
    private final DateValueType type;
    /**
     * Fixed reference point for relative types, so repeated getValue calls shift from the same
     * instant.
     */
    private final Moment currentTime;

    public DateTimeDataType(String value, DateValueType type, Moment currentTime) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(currentTime, "currentTime");
        this.value = value;
        this.type = type;
        this.currentTime = currentTime;
    }

    /**
     * Default-argument constructor: when bit 4 of the mask is set, the current UTC time is used.
     */
    public DateTimeDataType(String value, DateValueType type, Moment currentTime, int defaultsMask,
            DefaultConstructorMarker marker) {
        // The marker is not used. Only the mask decides whether the given currentTime is kept or
        // replaced by the UTC clock's current instant.
        this(value, type, (defaultsMask & 4) != 0 ? new Moment(Clock.systemUTC().instant()) : currentTime);
    }

    @Override
    public DateTimeValue getValue() {
        switch (type) {
            case PAST:
                // The count is widened to long before it is negated, so a count of
                // Integer.MIN_VALUE does not overflow.
                return DateTimeValues.create(
                        unnamed.BaseException.shift(
                                currentTime,
                                - (long) Integer.parseInt(value),
                                DurationUnits.unit,
                                Zones.current()
                        ),
                        Zones.current()
                );
            case FUTURE:
                return DateTimeValues.create(
                        unnamed.BaseException.shift(
                                currentTime,
                                Integer.parseInt(value),
                                DurationUnits.unit,
                                Zones.current()
                        ),
                        Zones.current()
                );
            case ABSOLUTE:
                return DateTimeValues.create(
                        MomentParser.parse(Moment.Companion, value),
                        Zones.current()
                );
            // Reached only for a DateValueType constant not handled above.
            default:
                throw new UnknownEnumException();
        }
    }

    @Override
    public boolean isEqual(DateTimeValue expected) {
        Intrinsics.checkNotNullParameter(expected, "expected");
        // Recomputed on each call rather than cached.
        DateTimeValue actualValue = getValue();
        return actualValue.value.compareTo(expected.value) == 0;
    }

    /**
     * Method to check if the entered value is greater than lower range
     */
    public final boolean after(DateTimeValue lowerRange) {
        Intrinsics.checkNotNullParameter(lowerRange, "lowerRange");
        // Strictly greater: a value whose key equals the key of lowerRange gives false.
        DateKey givenDate = getValue().key();
        DateKey lowerDate = lowerRange.key();
        return givenDate.value.compareTo(lowerDate.value) > 0;
    }

    /**
     * Method to check if the entered value is less than upper range
     */
    public final boolean before(DateTimeValue upperRange) {
        Intrinsics.checkNotNullParameter(upperRange, "upperRange");
        DateKey givenDate = getValue().key();
        DateKey upperDate = upperRange.key();
        return givenDate.value.compareTo(upperDate.value) < 0;
    }

    /**
     * Method to check if the entered value is between lower range and upper range
     */
    public final boolean isBetween(DateTimeValue lowerRange, DateTimeValue upperRange) {
        Intrinsics.checkNotNullParameter(lowerRange, "lowerRange");
        Intrinsics.checkNotNullParameter(upperRange, "upperRange");
        // Worked case with keys lower=K1 and upper=K3. A value at K1 passes through on, one at K2
        // passes both strict checks, and one at K3 fails before. Each check calls getValue again.
        return on(lowerRange) || (after(lowerRange) && before(upperRange));
    }

    /**
     * Method to check if the entered value is equal to given value
     */
    public final boolean on(DateTimeValue expected) {
        Intrinsics.checkNotNullParameter(expected, "expected");
        DateKey enteredKey = getValue().key();
        DateKey expectedKey = expected.key();
        // Compares keys only, so two values with equal keys match here even if isEqual on their
        // full values is false.
        return enteredKey.equals(expectedKey);
    }
}
