/*
 * Single shared Subscriber subclass instance exposed through INSTANCE; it declares no members of
 * its own.
 */
package unnamed;

public final class DefaultSingleton extends Subscriber {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
