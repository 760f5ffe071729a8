/*
 * Scrolls the date picker's month list to the picked year as a coroutine body. invoke makes a new
 * instance with create and starts it. invokeSuspend works out the list index of the shown month in
 * that year and waits on scrollToItem once, guarded by the label.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The date picker's month list scrolled to a picked year (ScopedAction 6, kind 3): the list holds one item per
 * month of the year range, so the year's item is the shown month's in that year.
 */
public final class ScrollCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LazyListState listState;
    public final int year;
    public final EmptyIntRange yearRange;
    public final ScrollConfig displayedMonth;
    public final byte kind;
    public int label;

    public ScrollCoroutine(LazyListState listState, int year, EmptyIntRange yearRange, ScrollConfig displayedMonth, Continuation continuation, byte kind) {
        super(2, continuation);
        this.listState = listState;
        this.year = year;
        this.yearRange = yearRange;
        this.displayedMonth = displayedMonth;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScrollCoroutine(listState, year, yearRange, displayedMonth, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScrollCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            // The label is set first, so a resume after scrollToItem suspends returns Unit without
            // scrolling again.
            this.label = 1;
            // The index counts months from January of the range's first year, starting at 0, so it
            // expects year to be no lower than yearRange.first. Example: first 2000, year 2024,
            // month 3 gives 24 * 12 + 3 - 1 = 290.
            int index = (year - yearRange.first) * 12 + displayedMonth.month - 1;
            // An offset of 0 places the month's item at the top of the list's viewport.
            Object done = listState.scrollToItem(index, 0, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }
}
