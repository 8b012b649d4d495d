package unnamed;

/**
 * The work manager's configuration, handed to each scheduler.
 */
public final class WorkConfiguration {
}
