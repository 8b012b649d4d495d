/*
 * Keeps a month count as given; no range is checked, so zero and negative counts are stored as
 * they are.
 */
package unnamed;

/**
 * A length of time counted in months.
 */
public final class MonthSpan {
    public final int months;

    public MonthSpan(int months) {
        this.months = months;
    }
}
