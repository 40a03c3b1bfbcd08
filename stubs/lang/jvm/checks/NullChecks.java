/*
 * Stand-in for the Kotlin runtime's null checks (kotlin.jvm.internal.Intrinsics), under the name
 * the app wall's code uses: each throws a NullPointerException that names what was null.
 */
package lang.jvm.checks;

public final class NullChecks {

    private NullChecks() {}

    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
