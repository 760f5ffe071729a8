package unnamed;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.Saver;
import java.util.Arrays;
import kotlin.jvm.functions.Function0;

/**
 * A pager's state as the pager's saver restores it (MultiTransformFunction 28: the current page, its offset
 * fraction and the page count read back from the saved list): foundation's default PagerState, whose class
 * the library keeps to itself.
 */
public final class ScaledEntry extends PagerState {
    /** The saver's holder (the library's DefaultPagerState.Companion). */
    public static final Companion Companion = new Companion();

    /**
     * The pager's scroll position as the media viewer reads it (`pagerState.d`): the state itself, whose page `Z` is. A
     * getter rather than a Kotlin extension property, which kotlinc would group with the top-level functions named `d`.
     */
    public ScaledEntry getD() {
        return this;
    }

    /** The saver, as the media viewer's rememberSaveable takes it (jt2.H). */
    public static final Saver H = Companion.saver;

    /**
     * Where the page count is read from (the library's pageCountState): the media viewer writes its current
     * page-count function here on every pass (jt2.G), so a kept state sees the current list.
     */
    public final MutableState<Function0> pageCountState;

    public ScaledEntry(float currentPageOffsetFraction, int currentPage, Function0 pageCount) {
        super(currentPage, currentPageOffsetFraction);
        this.pageCountState = SnapshotStateKt.mutableStateOf(pageCount, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public int getPageCount() {
        return ((Number) this.pageCountState.getValue().invoke()).intValue();
    }

    /**
     * Holds the saver: a state is kept as [current page, offset fraction, page count] and comes back as
     * MultiTransformFunction 28 restores it (page and fraction, the count read from the saved list).
     */
    public static final class Companion {
        public final Saver saver = ListSaverKt.listSaver(
                (scope, state) -> Arrays.asList(((ScaledEntry) state).getCurrentPage(),
                        ((ScaledEntry) state).getCurrentPageOffsetFraction(), ((ScaledEntry) state).getPageCount()),
                saved -> new ScaledEntry((Float) saved.get(1), (Integer) saved.get(0), new EntryLambda((byte) 0, saved)));

        private Companion() {
        }
    }
}
