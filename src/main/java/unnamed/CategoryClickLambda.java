package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A category tab's click (EmojiPickerKt's tab row): hands the tab's index to onCategorySelected. */
public final class CategoryClickLambda implements Function0<Unit> {
    public final Function1 onCategorySelected;
    public final int index;
    public final byte kind;

    public CategoryClickLambda(Function1 onCategorySelected, int index, byte kind) {
        this.onCategorySelected = onCategorySelected;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        onCategorySelected.invoke(index);
        return Unit.INSTANCE;
    }
}
