package unnamed;

import androidx.compose.runtime.Composer;
import dev.ipf.whitenoise.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The invite button's content of the empty chat list (ChatListStates.emptyChatsState): its label,
 * "Invite friends" (reading chosen: the button runs onInviteClick).
 */
public final class EmptyChatsContent implements Function3<Object, Composer, Integer, Unit> {
    public static final EmptyChatsContent buttonContent = new EmptyChatsContent();

    @Override
    public Unit invoke(Object rowScope, Composer composer, Integer flags) {
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            TextComposables.text(GeneralUtils.getString(R.string.invite_friends, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
