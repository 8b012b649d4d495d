/*
 * Passes the CompositeEncoder straight to ElementEncoder and adds no state or behaviour of its
 * own.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Another name for ElementEncoder.
 */
public final class StructureEncoder extends ElementEncoder {
    public StructureEncoder(CompositeEncoder encoder) {
        super(encoder);
    }
}
