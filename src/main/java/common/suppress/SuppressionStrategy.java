package common.suppress;

/**
 * Strategy for recording suppressed exceptions.
 */
abstract class SuppressionStrategy {

    private static final Throwable[] EMPTY_THROWABLE_ARRAY = new Throwable[0];

    /**
     * Appends the specified exception to the exceptions that were
     * suppressed in order to deliver this exception.
     *
     * @param throwable    the exception that will have its suppressed exceptions updated
     * @param suppressedEx the exception to suppress
     */
    public abstract void addSuppressed(Throwable throwable, Throwable suppressedEx);
}
