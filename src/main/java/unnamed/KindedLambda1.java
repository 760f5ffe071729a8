package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Over the list that a row's list callback loads (SearchStateUpdater's kind 2, with the same scope, loading flag,
 * context and list state). Kind 1 (ThreadMessageRenderer's onReplyAction) closes it: the list is emptied and the
 * loading flag lowered, so the rows start from an empty list again.
 */
public final class KindedLambda1 implements Function0 {
    public final CoroutineScope scope;
    public final MutableState loadingState;
    public final Context context;
    public final MutableState listState;
    public final byte kind;

    public KindedLambda1(CoroutineScope scope, MutableState loadingState, Context context, MutableState listState, byte kind) {
        this.scope = scope;
        this.loadingState = loadingState;
        this.context = context;
        this.listState = listState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.listState.setValue(CollectionsKt.emptyList());
        this.loadingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
