package com.moengage.condition.evaluator.internal.model.datatype;

import com.moengage.condition.evaluator.internal.model.ArrayFilterType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Represents a data type that handles a list of double values.
 * Provides methods for checking equality, greater than, less than, and in-between operations.
 */
public final class DoubleArrayDataType implements DataType<List<DoubleDataType>> {
    private final List<DoubleDataType> value;

    public DoubleArrayDataType(List<DoubleDataType> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public List<DoubleDataType> getValue() {
        return value;
    }

    /**
     * Method to check if the entered value is equal to given value
     */
    public boolean isEqual(List<DoubleDataType> expected) {
        Intrinsics.checkNotNullParameter(expected, "expected");
        // Order is ignored. After the sizes match, each input element takes one matching element
        // of expected that no earlier element took, so [1, 1] does not equal [1, 2].
        if (this.getValue().size() != expected.size()) {
            return false;
        }
        List<DoubleDataType> remaining = new ArrayList<>(expected);
        for (DoubleDataType inputData : this.getValue()) {
            boolean flag = false;
            for (DoubleDataType givenData : remaining) {
                // Primitive ==, so NaN never matches and 0.0 matches -0.0.
                if (givenData.getValue().doubleValue() == inputData.getValue().doubleValue()) {
                    remaining.remove(givenData);
                    flag = true;
                    break;
                }
            }
            if (!flag) {
                return false;
            }
        }
        return true;
    }

    /**
     * Method to check if the entered value is greater than to given value
     */
    public final boolean isGreaterThan(double expected, ArrayFilterType arrayFilterType) {
        Intrinsics.checkNotNullParameter(arrayFilterType, "arrayFilterType");
        List<DoubleDataType> inputDataType = this.getValue();
        for (DoubleDataType data : inputDataType) {
            // ALL_OF stops with false at the first failing element, and ANY_OF stops with true at
            // the first passing one.
            switch (arrayFilterType) {
                case ALL_OF:
                    if (!data.isGreaterThan(expected)) {
                        return false;
                    }
                    break;
                case ANY_OF:
                    if (data.isGreaterThan(expected)) {
                        return true;
                    }
                    break;
            }
        }
        // Reached only when no element decided the result. ALL_OF gives true, even for an empty
        // list. ANY_OF, and any filter type the switch does not handle, gives false.
        return arrayFilterType == ArrayFilterType.ALL_OF;
    }

    /**
     * Method to check if the entered value is less than given value
     */
    public final boolean isLessThan(double expected, ArrayFilterType arrayFilterType) {
        Intrinsics.checkNotNullParameter(arrayFilterType, "arrayFilterType");
        List<DoubleDataType> inputDataType = this.getValue();
        for (DoubleDataType data : inputDataType) {
            switch (arrayFilterType) {
                case ALL_OF:
                    if (!data.isLessThan(expected)) {
                        return false;
                    }
                    break;
                case ANY_OF:
                    if (data.isLessThan(expected)) {
                        return true;
                    }
                    break;
            }
        }
        // As in isGreaterThan, an empty list yields true for ALL_OF and false for ANY_OF.
        return arrayFilterType == ArrayFilterType.ALL_OF;
    }

    /**
     * Method to check if the entered value is in between given range
     */
    public final boolean isInBetween(double startRange, double endRange, ArrayFilterType arrayFilterType) {
        Intrinsics.checkNotNullParameter(arrayFilterType, "arrayFilterType");
        List<DoubleDataType> inputDataType = this.getValue();
        for (DoubleDataType data : inputDataType) {
            switch (arrayFilterType) {
                case ALL_OF:
                    // Each element uses DoubleDataType.isInBetween, which includes startRange but
                    // excludes endRange.
                    if (!data.isInBetween(startRange, endRange)) {
                        return false;
                    }
                    break;
                case ANY_OF:
                    if (data.isInBetween(startRange, endRange)) {
                        return true;
                    }
                    break;
            }
        }

        return arrayFilterType == ArrayFilterType.ALL_OF;
    }

    /**
     * Method to check if the entered value is equal to given value
     */
    public final boolean isEqual(double expected, ArrayFilterType arrayFilterType) {
        Intrinsics.checkNotNullParameter(arrayFilterType, "arrayFilterType");
        List<DoubleDataType> inputDataType = this.getValue();
        for (DoubleDataType data : inputDataType) {
            switch (arrayFilterType) {
                case ALL_OF:
                    if (!data.isEqual(expected)) {
                        return false;
                    }
                    break;
                case ANY_OF:
                    if (data.isEqual(expected)) {
                        return true;
                    }
                    break;
            }
        }
        // An empty list yields true for ALL_OF and false for ANY_OF.
        return arrayFilterType == ArrayFilterType.ALL_OF;
    }
}
