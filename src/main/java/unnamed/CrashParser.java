/*
 * Pairs the SDK core with the decoder that turns a stored JSON event into a marker; the
 * one-argument constructor uses CrashMarker.fromJson, the other takes any decoder.
 */
package unnamed;

import com.google.gson.JsonObject;

/**
 * Turns the stored last view event into a CrashMarker for the crash report.
 */
public final class CrashParser implements RumParser {
    public final SdkCore sdkCore;
    public final Decoder decoder;

    public CrashParser(SdkCore sdkCore) {
        this(sdkCore, CrashMarker::fromJson);
    }

    public CrashParser(SdkCore sdkCore, Decoder decoder) {
        this.sdkCore = sdkCore;
        this.decoder = decoder;
    }

    /**
     * Decodes a stored event; null or another type stands for no marker.
     */
    public interface Decoder {
        Object decode(JsonObject json);
    }
}
