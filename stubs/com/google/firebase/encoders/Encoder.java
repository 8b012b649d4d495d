// Stand-in for Firebase encoders' Encoder: writes a value into a context.
package com.google.firebase.encoders;

import java.io.IOException;

public interface Encoder<V, C> {
    void encode(V value, C context) throws IOException;
}
