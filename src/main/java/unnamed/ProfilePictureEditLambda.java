package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The picture viewer's profile_picture_edit action (AccountSettingsUi.profilePictureSection): the
 * viewer closes, then the header's onRemove runs (the picture's edit). Kind 0 is the only one.
 */
public final class ProfilePictureEditLambda implements Function0<Unit> {
    public final Function0 onRemove;
    public final MutableState viewerVisible;
    public final byte kind;

    public ProfilePictureEditLambda(Function0 onRemove, MutableState viewerVisible, byte kind) {
        this.onRemove = onRemove;
        this.viewerVisible = viewerVisible;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        viewerVisible.setValue(Boolean.FALSE);
        onRemove.invoke();
        return Unit.INSTANCE;
    }
}
