package unnamed;

import java.util.concurrent.ThreadFactory;

/** The thread factory a PriorityThreadFactory makes its threads with before it sets their priority. */
public interface BaseThreadFactory extends ThreadFactory {
}
