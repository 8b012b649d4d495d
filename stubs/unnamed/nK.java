// Stand-in for a raw batch event (R8 name): its bytes, a, and metadata that nothing reads.
package unnamed;

public class nK {
    public static final byte[] c = new byte[0];
    public final byte[] a;

    public nK(byte[] a, byte[] b) {
        this.a = a;
    }
}
