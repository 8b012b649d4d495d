// Stand-in for the string-literal step of the format builder (R8 name).
package unnamed;

public class Xy {
    public static void f(yg builder, String text) {
        builder.literal(text);
    }
}
