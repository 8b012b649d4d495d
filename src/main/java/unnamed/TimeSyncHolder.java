/*
 * timeStore and clock are volatile, so a value set on one thread is seen on others.
 */
package unnamed;

/**
 * Holds the network-synced clock once TaggedRunnable kind 12 has built it.
 */
public final class TimeSyncHolder {
    public ConsentLogger logger;
    public volatile ValueStore timeStore;
    public volatile ClockWrapper clock;
}
