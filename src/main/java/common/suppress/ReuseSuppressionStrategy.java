package common.suppress;

import java.util.List;

/**
 * Strategy that retrieves, or if needed, constructs a suppressed exception
 * list.
 */
final class ReuseSuppressionStrategy extends SuppressionStrategy {

    private final IdentityWeakReferenceArrayMap suppressedMap = new IdentityWeakReferenceArrayMap();

    /**
     * Appends the specified exception to the exceptions that were
     * suppressed in order to deliver this exception.
     *
     * @param throwable    the exception that will have its suppressed exceptions updated
     * @param suppressedEx the exception to suppress
     */
    @Override
    public final void addSuppressed(Throwable throwable, Throwable suppressedEx) {
        if (suppressedEx == throwable) {
            throw new IllegalArgumentException("Self suppression is not allowed.", suppressedEx);
        } else if (suppressedEx != null) {
            List<Throwable> suppressed = this.suppressedMap.get(throwable, true);

            suppressed.add(suppressedEx);

        } else {
            throw new NullPointerException("The suppressed exception cannot be null.");
        }
    }
}
