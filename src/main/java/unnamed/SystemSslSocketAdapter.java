/*
 * Adapts TLS sockets through the platform SSLSockets API: it enables session tickets, installs the
 * application protocol list and reports the negotiated protocol.
 */
package unnamed;

import android.net.ssl.SSLSockets;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import kotlin.jvm.internal.Intrinsics;

public final class SystemSslSocketAdapter implements TlsSocketAdapter {
    @Override
    public final boolean matchesSocket(SSLSocket socket) {
        return android.net.ssl.SSLSockets.isSupportedSocket(socket);
    }

    @Override
    public final boolean isSupported() {
        return SdkPlatform.isPlatformSupported();
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        // The platform returns null before negotiation and an empty string when no protocol was
        // agreed; both become null here.
        String protocol = socket.getApplicationProtocol();
        if (protocol != null) {
            if (!protocol.equals("")) {
                return protocol;
            }
        }
        return null;
    }

    @Override
    public final void configureTls(SSLSocket socket, String hostname, List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        try {
            SSLSockets.setUseSessionTickets(socket, true);
            SSLParameters sslParameters = socket.getSSLParameters();
            // Parameters are read out, changed and set back, since edits to the returned
            // SSLParameters do not reach the socket until setSSLParameters.
            sslParameters.setApplicationProtocols(SdkPlatform.protocolNames(protocols).toArray(new String[0]));
            socket.setSSLParameters(sslParameters);
        } catch (IllegalArgumentException e) {
            throw sneakyThrow(new IOException("Android internal error", e));
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
