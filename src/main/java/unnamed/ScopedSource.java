package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * A flow whose collect ScopedContinuation resumes (the continuation re-enters owner.collect).
 */
public interface ScopedSource extends Flow {
}
