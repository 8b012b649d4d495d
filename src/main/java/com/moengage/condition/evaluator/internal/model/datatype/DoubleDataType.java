package com.moengage.condition.evaluator.internal.model.datatype;

/**
 * Represents a data type that handles double values.
 * Provides methods for checking equality, greater than, less than, and in-between operations.
 */
public final class DoubleDataType implements DataType<Double> {
    private final double value;

    public DoubleDataType(double value) {
        this.value = value;
    }

    @Override
    public Double getValue() {
        return value;
    }

    /**
     * Method to check if the entered value is equal to given value
     */
    public boolean isEqual(double expected) {
        // Primitive ==, so NaN is never equal, not even to NaN.
        return getValue().doubleValue() == expected;
    }

    @Override
    public boolean isEqual(Double expected) {
        // Unboxes, so a null argument throws NullPointerException.
        return isEqual(expected.doubleValue());
    }

    /**
     * Method to check if the entered value is greater than to given value
     */
    public final boolean isGreaterThan(double expected) {
        return getValue() > expected;
    }

    /**
     * Method to check if the entered value is less than given value
     */
    public final boolean isLessThan(double expected) {
        return getValue() < expected;
    }

    /**
     * Method to check if the entered value is in between given range
     */
    public final boolean isInBetween(double startRange, double endRange) {
        // Includes startRange and excludes endRange. For the range 1 to 5, 1 matches and 5 does
        // not. If startRange is not below endRange, only startRange itself matches.
        return isGreaterThan(startRange) && isLessThan(endRange)
                || isEqual(startRange);
    }
}
