package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import dev.ipf.whitenoise.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The folder row's menu (EditorComposable 3, PopupMenus.show's content): an edit entry and a delete entry, in that
 * order, as FolderRowActions has them. Choosing one closes the menu (menuState false) and then runs its action.
 */
public final class MenuContentLambda implements Function3 {
    public final MutableState menuState;
    public final Function0 onEdit;
    public final Function0 onDelete;

    public MenuContentLambda(MutableState menuState, Function0 onEdit, Function0 onDelete) {
        this.menuState = menuState;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            new ActionEntry(NotificationUiHelpers.getStringRes(R.string.edit, composer), closeThen(onEdit), (byte) 2).invoke(composer, 0);
            new ActionEntry(NotificationUiHelpers.getStringRes(R.string.delete, composer), closeThen(onDelete), (byte) 3).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private Function0 closeThen(Function0 action) {
        return () -> {
            menuState.setValue(Boolean.FALSE);
            action.invoke();
            return Unit.INSTANCE;
        };
    }
}
