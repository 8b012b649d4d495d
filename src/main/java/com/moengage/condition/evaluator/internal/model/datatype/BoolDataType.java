package com.moengage.condition.evaluator.internal.model.datatype;

/**
 * This class represents a data type for boolean values.
 * It implements the {@link DataType} interface and provides functionality
 * for storing and comparing boolean values.
 */
public final class BoolDataType implements DataType<Boolean> {
    private final boolean value;

    public BoolDataType(boolean value) {
        this.value = value;
    }

    @Override
    public Boolean getValue() {
        return value;
    }

    public boolean isEqual(boolean expected) {
        return value == expected;
    }

    @Override
    public boolean isEqual(Boolean expected) {
        // Unboxes the argument, so a null Boolean throws NullPointerException instead of comparing
        // unequal.
        return isEqual(expected.booleanValue());
    }
}
