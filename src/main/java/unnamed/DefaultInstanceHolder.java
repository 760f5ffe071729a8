/*
 * Holds one shared DefaultInstanceHolder, exposed through INSTANCE.
 */
package unnamed;

public final class DefaultInstanceHolder extends InstanceHolder {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
