// Stand-in for a raw batch event (R8 name): its bytes and its metadata.
package unnamed;

public class nK {
    public static final byte[] c = new byte[0];
    public final byte[] a;
    public final byte[] b;

    public nK(byte[] a, byte[] b) {
        this.a = a;
        this.b = b;
    }
}
