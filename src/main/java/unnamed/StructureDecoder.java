/*
 * Passes the CompositeDecoder straight to ElementDecoder and adds no state or behaviour of its
 * own.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Another name for ElementDecoder.
 */
public final class StructureDecoder extends ElementDecoder {
    public StructureDecoder(CompositeDecoder decoder) {
        super(decoder);
    }
}
