/*
 * A two-argument suspend block whose kind picks its work. Kind 14 suspends on SheetState.expand,
 * and every other kind updates the SelectionModel at once without suspending. Each invoke makes a
 * fresh copy through create and runs it from label 0, so one instance can be launched more than
 * once.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The blocks MultiStepFunction launches: kind 0 loads a keyed option of a SelectionModel (the key is
 * marked as asked for, then its item stands in the loaded items under it); kind 14 expands the bottom
 * sheet that holds the emoji picker once the picker's search opens (ButtonRowContent's onSearchModeChanged).
 */
public final class LaunchBlock extends SuspendLambdaBase implements Function2 {
    public final byte kind;
    public final Object target;
    public final OptionItem item;
    /**
     * Resume point of the kind 14 state machine: 0 before expand is called, 1 once it has been.
     */
    public int label;

    public LaunchBlock(SelectionModel model, OptionItem item, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.target = model;
        this.item = item;
    }

    /**
     * This constructor leaves item null, so it suits only kind 14; the other branch reads
     * item.key.
     */
    public LaunchBlock(SheetState sheet, Continuation completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.target = sheet;
        this.item = null;
    }

    private LaunchBlock(LaunchBlock from, Continuation completion) {
        super(2, completion);
        this.kind = from.kind;
        this.target = from.target;
        this.item = from.item;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LaunchBlock(this, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LaunchBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Kind 14 needs target to be the SheetState from the second constructor, or the cast
        // fails.
        if (kind == 14) {
            switch (label) {
                case 0:
                    ChatSupport.rethrowIfFailed(result);
                    // label moves to 1 before expand, so if expand suspends, the resumed call
                    // lands in case 1 instead of calling expand twice.
                    label = 1;
                    Object expanded = ((SheetState) target).expand(this);
                    if (expanded == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return expanded;
                    }
                    break;
                case 1:
                    ChatSupport.rethrowIfFailed(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            return Unit.INSTANCE;
        }
        ChatSupport.rethrowIfFailed(result);
        SelectionModel model = (SelectionModel) target;
        // The key is recorded as requested before its item is stored under it in the loaded items.
        model.requestedKeys().add(item.key);
        model.loadedItems().put(item.key, item.value);
        return Unit.INSTANCE;
    }
}
