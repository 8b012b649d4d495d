// Stand-in for the HTTP client's Android platform checks: SSLSockets is there from API 29; ALPN names without http/1.0.
package unnamed;

import android.os.Build;

import java.util.ArrayList;
import java.util.List;

public final class SdkPlatform {
    public static boolean isPlatformSupported() {
        return Build.VERSION.SDK_INT >= 29;
    }

    public static List<String> protocolNames(List protocols) {
        ArrayList<String> names = new ArrayList<>();
        for (Object protocol : protocols) {
            String name = String.valueOf(protocol);
            if (!"http/1.0".equals(name)) {
                names.add(name);
            }
        }
        return names;
    }
}
