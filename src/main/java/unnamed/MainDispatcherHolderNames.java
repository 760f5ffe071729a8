package unnamed;

import kotlinx.coroutines.DefaultExecutor;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

/*
 * kotlinx.coroutines' parts under the names MainDispatcherHolder (the choice of the dispatcher that delays run on)
 * reads them by: each holds the library's object and hands it on.
 */

/** A dispatcher that delays can run on (kotlinx's Delay; null for a main dispatcher that is none). */
class aw2 {
    final Delay delay;

    aw2(Delay delay) {
        this.delay = delay;
    }
}

/** The main dispatcher (kotlinx's MainCoroutineDispatcher); e0 is its immediate form. */
final class c84 extends aw2 {
    final MainCoroutineDispatcher dispatcher;
    final c84 e0;

    c84(MainCoroutineDispatcher dispatcher) {
        super(dispatcher instanceof Delay ? (Delay) dispatcher : null);
        this.dispatcher = dispatcher;
        MainCoroutineDispatcher immediate = dispatcher.getImmediate();
        this.e0 = immediate == dispatcher ? this : new c84(immediate);
    }
}

/** kotlinx's default executor, the delays' dispatcher when the main one is not asked for (j0). */
final class lr2 {
    static final aw2 j0 = new aw2(DefaultExecutor.INSTANCE);

    private lr2() {
    }
}

/** kotlinx's Dispatchers. */
final class ot2 {
    final Dispatchers dispatchers;

    ot2(Dispatchers dispatchers) {
        this.dispatchers = dispatchers;
    }
}

/** The Dispatchers object (a). */
final class v13 {
    static final ot2 a = new ot2(Dispatchers.INSTANCE);

    private v13() {
    }
}

/** The main dispatcher (a), loaded as kotlinx loads it. */
final class nb5 {
    static final c84 a = new c84(Dispatchers.getMain());

    private nb5() {
    }
}

/** The processors the coroutine schedulers size their pools by (a), read as the holder's class starts. */
final class vy8 {
    static final int a = Runtime.getRuntime().availableProcessors();

    private vy8() {
    }
}
