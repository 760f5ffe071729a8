/*
 * Yields windows of a source as list copies: the first hasNext fills a deque to size elements, and
 * each later one drops step elements from its front, skips any gap and refills it.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.coroutines.Continuation;

/**
 * The windows of a source (DynamiteLoaderHolder.windowed): lists of size elements, each starting
 * step elements after the one before; only whole windows are given.
 */
public final class WindowedIterator implements Iterator<List<Object>> {
    private final int size;
    private final int step;
    private final Iterator<?> source;
    private final ArrayDeque<Object> window = new ArrayDeque<>();
    private List<Object> next;
    private boolean started;

    public WindowedIterator(int size, int step, Iterator<?> source, Continuation<?> continuation) {
        if (size <= 0 || step <= 0) {
            throw new IllegalArgumentException("size " + size + " and step " + step + " must be greater than zero.");
        }
        this.size = size;
        this.step = step;
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        // A window that is already held waits for next(), so repeated hasNext calls don't advance
        // the source.
        if (next == null) {
            if (started) {
                for (int i = 0; i < step && !window.isEmpty(); i++) {
                    window.removeFirst();
                }
                // This loop runs only when step exceeds size and skips step - size source
                // elements; for example, size 2 and step 3 over 1..6 give [1,2] then [4,5].
                for (int skip = step - size; skip > 0 && source.hasNext(); skip--) {
                    source.next();
                }
            }
            started = true;
            while (window.size() < size && source.hasNext()) {
                window.addLast(source.next());
            }
            // A short window means the source ran out, so no window is held; for example, size 3
            // and step 2 over 1..6 give [1,2,3] and [3,4,5] and drop [5,6].
            if (window.size() == size) {
                next = new ArrayList<>(window);
            }
        }
        return next != null;
    }

    @Override
    public List<Object> next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        List<Object> result = next;
        next = null;
        return result;
    }
}
