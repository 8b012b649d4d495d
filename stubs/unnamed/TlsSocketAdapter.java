// Stand-in for the HTTP client's TLS socket adapter interface.
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsSocketAdapter {
    boolean matchesSocket(SSLSocket socket);

    boolean isSupported();

    String getSelectedProtocol(SSLSocket socket);

    void configureTls(SSLSocket socket, String hostname, List protocols);
}
