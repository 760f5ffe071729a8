/*
 * Packs the arguments of one of two composable calls into seven untyped slots, a changed mask and
 * a kind, so one class serves both. invoke casts the slots back by kind and makes the call, so
 * each slot's order must match the casts there.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * FolderChatUi's merged lambda: a folder row's trailing part (the drag handle and its menu), and
 * kind 2, FolderListScreen's restart (composes it again with the same arguments).
 */
public final class FolderUiLambda implements Function2<Composer, Integer, Unit> {
    /**
     * For kind 2 this holds a FolderListState, otherwise a FolderRow. The other six slots follow
     * each constructor's parameter order.
     */
    private final Object first;
    private final Object second;
    private final Object third;
    private final Object fourth;
    private final Object fifth;
    private final Object sixth;
    private final Object seventh;
    /**
     * Only kind 2 reads this; the row form stores 0.
     */
    private final int changed;
    private final byte kind;

    public FolderUiLambda(FolderRow folder, Function0 onDragStart, Function1 onDrag, Function1 onDragEnd, MutableState menuExpanded, Function0 onEdit, Function0 onDelete) {
        // The row form is always kind 0, so invoke takes its FolderRowActions branch.
        this(folder, onDragStart, onDrag, onDragEnd, menuExpanded, onEdit, onDelete, 0, (byte) 0);
    }

    public FolderUiLambda(FolderListState state, Function0 onBack, Function0 onAddClick, Function2 onMove, Function1 onOpenFolder, Function1 onDeleteRequest, Function0 onCreateFolder, int changed, byte kind) {
        this((Object) state, onBack, onAddClick, onMove, onOpenFolder, onDeleteRequest, onCreateFolder, changed, kind);
    }

    private FolderUiLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedArg) {
        if (kind == 2) {
            // ORing in 1 sets the low bit of the stored mask before updateChangedFlags derives the
            // restarted call's flags.
            FolderChatUi.FolderListScreen((FolderListState) first, (Function0) second, (Function0) third, (Function2) fourth, (Function1) fifth, (Function1) sixth, (Function0) seventh, composer, RecomposeFlags.updateChangedFlags(changed | 1));
        } else {
            // Every kind other than 2 lands here and passes 0, so the stored mask and changedArg
            // go unused.
            FolderListPartsKt.FolderRowActions((FolderRow) first, (Function0) second, (Function1) third, (Function1) fourth, (MutableState) fifth, (Function0) sixth, (Function0) seventh, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
