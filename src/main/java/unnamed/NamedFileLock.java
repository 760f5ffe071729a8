/*
 * Instances built with the same name share one ReentrantLock, looked up in the static locks map
 * while holding monitor and created on first use. With withFileLock set, the instance also gets an
 * AttachmentResolver whose primary is the name plus ".lck".
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedFileLock {
    public final AttachmentResolver fileLock;
    public final ReentrantLock lock;
    public static final MonitorLock monitor = new MonitorLock();
    public static final LinkedHashMap locks = new LinkedHashMap();

    public NamedFileLock(String name, boolean withFileLock) {
        ReentrantLock innerLock;
        AttachmentResolver fileLock;
        // one shared in-process lock per name
        synchronized (monitor) {
            ReentrantLock lock = (ReentrantLock) locks.get(name);
            if (lock == null) {
                lock = new ReentrantLock();
                locks.put(name, lock);
            }
            innerLock = lock;
        }

        this.lock = innerLock;
        if (withFileLock) {
            fileLock = new AttachmentResolver();
            // For the name "cache" this gives "cache.lck"; without withFileLock, fileLock stays
            // null.
            fileLock.primary = name.concat(".lck");
        } else {
            fileLock = null;
        }

        this.fileLock = fileLock;
    }
}
