package unnamed;

/**
 * The monitor NamedFileLock holds while it finds or makes the in-process lock of a name (its map
 * of locks is read and written only under it).
 */
public final class MonitorLock {
}
