/*
 * Declares how the error buffer of a failed native call is turned into an exception of type E.
 */
package dev.ipf.marmotkit;

public interface UniffiRustCallStatusErrorHandler<E> {
    E lift(RustBuffer.ByValue byValue);
}
