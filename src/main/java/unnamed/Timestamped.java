/*
 * Base class giving subclasses a mutable lastUpdated long; nothing here sets or reads it.
 */
package unnamed;

public abstract class Timestamped {
    public long lastUpdated;
}
