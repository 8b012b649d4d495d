/*
 * checkPins opens an HTTPS connection with the caller's headers and timeout and hashes the first
 * certificate the server presents. It then compares the hex digest with each pin after stripping
 * non-hex characters. toHex gives the uppercase digest text, and the finally block disconnects
 * whether the check matches, misses or throws.
 */
package unnamed;

import android.os.Handler;

import java.io.IOException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * Checks a server's certificate against pinned fingerprints; replies go through handler.
 */
public final class PinningChecker {
    public Handler handler;

    /**
     * Connects to url with the headers and timeout (seconds) and tells whether the server's
     * certificate has one of the fingerprints (hex of the type's digest, e.g. "SHA256" or "SHA1";
     * separators and case ignored).
     */
    public static boolean checkPins(String url, List<String> fingerprints, Map<String, String> headers, int timeout, String type)
            throws IOException, NoSuchAlgorithmException, CertificateEncodingException {
        HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
        // The timeout is in seconds, so 30 becomes 30000 ms; 0 means no timeout for
        // HttpURLConnection, and a negative value throws IllegalArgumentException.
        connection.setConnectTimeout(timeout * 1000);
        connection.setReadTimeout(timeout * 1000);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        try {
            connection.connect();
            // getServerCertificates needs the connection made; the server's own certificate comes
            // first in the chain, so index 0 is the one hashed.
            Certificate[] certificates = connection.getServerCertificates();
            // Turns the type into a MessageDigest name: "sha256" becomes "SHA-256". "SHA-256"
            // first becomes "SHA--256", and the second replace collapses it back. An unknown name
            // throws NoSuchAlgorithmException.
            String algorithm = type.toUpperCase(Locale.US).replace("SHA", "SHA-").replace("--", "-");
            String fingerprint = toHex(MessageDigest.getInstance(algorithm).digest(certificates[0].getEncoded()));
            for (String pin : fingerprints) {
                // e.g. pin "ab:cd:..." is reduced to "abcd..." and matches digest "ABCD..."; a pin
                // of another length never matches, and the first match returns at once.
                if (pin.replaceAll("[^0-9A-Fa-f]", "").equalsIgnoreCase(fingerprint)) {
                    return true;
                }
            }
            return false;
        } finally {
            connection.disconnect();
        }
    }

    static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // %02X prints a negative byte as its unsigned value, so -1 gives FF and 10 gives 0A.
            sb.append(String.format(Locale.US, "%02X", b));
        }
        return sb.toString();
    }
}
