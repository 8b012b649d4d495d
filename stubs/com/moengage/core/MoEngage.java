// Stand-in for the SDK's initialisation entry point: only its Builder type is handed around here.
package com.moengage.core;

/**
 * Holds nothing; the initialisation engine that reads a Builder is not part of this library.
 */
public final class MoEngage {
    public static final class Builder {
    }
}
