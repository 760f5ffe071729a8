/*
 * Checked exception that only forwards its message to Exception.
 */
package dev.ipf.marmotkit;

public final class InternalException extends Exception {
    public InternalException(String message) {
        super(message);
    }

    public static final int $stable = 0;
}
