/*
 * Keeps DelayedTask2 entries in an array-backed binary min-heap ordered by compareTo, with the
 * children of slot i at 2i+1 and 2i+2. Every move goes through place, so each task's index always
 * equals its array slot, which removeAt relies on.
 */
package unnamed;

/**
 * A binary min-heap of delayed tasks, the earliest first; each task keeps its slot (index) and its heap, so that
 * it can take itself out (DelayedTask2.dispose). Its users lock it while they change it.
 */
public class SyncHeap {
    public DelayedTask2[] heap;
    public int size;

    public final void add(DelayedTask2 task) {
        // This object must be a TaskHeap, because add casts itself before storing the reference.
        task.setHeap((TaskHeap) this);
        if (heap == null) {
            heap = new DelayedTask2[4];
        } else if (size == heap.length) {
            // Capacity starts at 4 and doubles when full: 4, 8, 16.
            heap = java.util.Arrays.copyOf(heap, size * 2);
        }
        int at = size++;
        heap[at] = task;
        task.index = at;
        siftUp(at);
    }

    public final DelayedTask2 removeAt(int index) {
        DelayedTask2 removed = heap[index];
        int last = --size;
        if (index < last) {
            place(heap[last], index);
            heap[last] = null;
            // The last task, moved into the hole, may be smaller than the hole's parent and so
            // sifts up, or larger than a child and so sifts down. Example: removing slot 4 of
            // [1,5,2,6,7,3] moves 3 under 5, and 3 sifts up.
            if (index > 0 && heap[index].compareTo(heap[(index - 1) / 2]) < 0) {
                siftUp(index);
            } else {
                siftDown(index);
            }
        } else {
            heap[last] = null;
        }
        // The removed task is detached, with index -1, so it no longer points into the array.
        removed.setHeap(null);
        removed.index = -1;
        return removed;
    }

    private void siftUp(int at) {
        while (at > 0) {
            int parent = (at - 1) / 2;
            if (heap[parent].compareTo(heap[at]) <= 0) return;
            swap(at, parent);
            at = parent;
        }
    }

    private void siftDown(int at) {
        while (true) {
            int child = 2 * at + 1;
            if (child >= size) return;
            if (child + 1 < size && heap[child + 1].compareTo(heap[child]) < 0) child++;
            if (heap[at].compareTo(heap[child]) <= 0) return;
            swap(at, child);
            at = child;
        }
    }

    private void swap(int a, int b) {
        DelayedTask2 first = heap[a];
        place(heap[b], a);
        place(first, b);
    }

    private void place(DelayedTask2 task, int at) {
        heap[at] = task;
        task.index = at;
    }
}
