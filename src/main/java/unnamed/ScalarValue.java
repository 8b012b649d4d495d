/*
 * The only constructor fixes value to ValueType.ZERO, and equals and hashCode look only at that
 * field. As a result, every ScalarValue equals every other one and all share one hash.
 */
package unnamed;

/**
 * A scalar value.
 */
public final class ScalarValue extends ValueBase {

  public final ValueType value;

  public ScalarValue() {
    super(ValueDefaults.DEFAULT, 2, null);
    this.value = ValueType.ZERO;
  }

  @Override
  public final boolean equals(Object obj) {
    if(obj instanceof ScalarValue) {
      ScalarValue that = (ScalarValue)obj;
      if (this.value == that.value) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return value.hashCode();
  }
}
