/*
 * Lists two plans, which carry the boxed integer codes 1 and 2.
 */
package unnamed;

public enum Plan {
    PLAN_1(1),
    PLAN_2(2);

    public final Integer code;

    Plan(Integer code) {
        this.code = code;
    }
}
