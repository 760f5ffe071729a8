package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The merged classes' name for kotlinx.coroutines' dispatchers: {@code DEFAULT} is {@code Dispatchers.Default}. */
public final class Schedulers {

    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();

    private Schedulers() {
    }
}
