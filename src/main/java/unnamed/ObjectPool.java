package unnamed;

/**
 * The queue of pending timeouts (okio's AsyncTimeout queue under another name, NAMES.md pool, cycle
 * 25): a binary min-heap of PoolableEntry ordered by stampNanos, the nano time at which each entry
 * times out. slots holds the heap (PoolableEntry's static block gives it 8 places; it grows by
 * doubling) and each entry's index is its place in slots, -1 while it is not queued. Callers hold
 * PoolableEntry.poolLock.
 *
 * The name stands for other things in other files (a load error, a camera component, a text
 * range); kind is the tag that the merged class's constructor carries (8 for this queue) and flag
 * its other value, which the queue does not read.
 */
public final class ObjectPool {
    public final byte kind;
    public final boolean flag;
    public PoolableEntry[] slots;
    public int size;

    public ObjectPool(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /** The entry that times out first, or null when the queue is empty. */
    public PoolableEntry first() {
        return size == 0 ? null : slots[0];
    }

    public void add(PoolableEntry entry) {
        if (size == slots.length) {
            PoolableEntry[] grown = new PoolableEntry[size * 2];
            System.arraycopy(slots, 0, grown, 0, size);
            slots = grown;
        }
        int at = size++;
        slots[at] = entry;
        entry.index = at;
        siftUp(at);
    }

    public void remove(PoolableEntry entry) {
        int at = entry.index;
        if (at < 0 || at >= size || slots[at] != entry) {
            return;
        }
        int last = --size;
        PoolableEntry moved = slots[last];
        slots[last] = null;
        entry.index = -1;
        if (at != last) {
            slots[at] = moved;
            moved.index = at;
            siftDown(at);
            siftUp(at);
        }
    }

    private void siftUp(int at) {
        while (at > 0) {
            int parent = (at - 1) / 2;
            if (!before(slots[at], slots[parent])) {
                return;
            }
            swap(at, parent);
            at = parent;
        }
    }

    private void siftDown(int at) {
        while (true) {
            int left = 2 * at + 1;
            if (left >= size) {
                return;
            }
            int right = left + 1;
            int child = right < size && before(slots[right], slots[left]) ? right : left;
            if (!before(slots[child], slots[at])) {
                return;
            }
            swap(at, child);
            at = child;
        }
    }

    /** Nano times are compared by their difference, as System.nanoTime() may wrap. */
    private static boolean before(PoolableEntry x, PoolableEntry y) {
        return x.stampNanos - y.stampNanos < 0L;
    }

    private void swap(int i, int j) {
        PoolableEntry x = slots[i];
        slots[i] = slots[j];
        slots[j] = x;
        slots[i].index = i;
        slots[j].index = j;
    }
}
