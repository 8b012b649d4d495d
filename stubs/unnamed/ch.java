// Stand-in for date format-builder steps (R8 name): l adds a date format, T the year.
package unnamed;

public class ch {
    public static void l(yg builder, Object format) {
        builder.steps.add(format);
    }

    public static void T(yg builder) {
        builder.steps.add("year");
    }
}
