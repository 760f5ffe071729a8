/*
 * Abstract base for unchecked exceptions; subclasses can be thrown without being declared.
 */
package unnamed;

public abstract class AppRuntimeException extends RuntimeException {}
