package unnamed;

/**
 * A worker's pending result.
 */
public class ResultFuture extends SettableFuture {
}
