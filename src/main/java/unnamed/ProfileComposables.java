package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The profile sheet's composable helpers as StateResetAction 24 names them. */
public final class ProfileComposables {
    private ProfileComposables() {
    }

    /**
     * The Action color page as SettingsScreen's case 7 shows it (ActionColorScreen); the three values after the back
     * action are none there, and the page takes none.
     */
    public static void render(AccountManager accounts, Function0 onBack, Object first, Object second, Object third,
            Composer composer, int changed) {
        ActionColorScreen.render(accounts, onBack, composer, changed);
    }

    /** The profile sheet as its restart composes it again (ComposeLambda4 16): ProfileSheets.profileSheet. */
    public static void profileSheet(AccountManager accounts, Function0 onDismiss, Function1 onRetry, Function2 renderStatus,
            Function2 renderBody, Composer composer, int changed) {
        ProfileSheets.profileSheet(accounts, onDismiss, onRetry, renderStatus, renderBody, composer, changed);
    }

    /**
     * A picked profile image's upload (PickedImageHandler): ProfileImageEdit.start with the form's profile and the
     * kinds' flags, in ProfileImageUploader2's order; the eighth state is the form's own, which the upload leaves.
     */
    public static void startEditJob(AccountRepository repository, kotlinx.coroutines.CoroutineScope scope, MutableState profile,
            MutableState imageUploading, MutableState bannerUploading, MutableState imageBusy, MutableState imageError,
            MutableState bannerBusy, MutableState bannerError, MutableState formState, ProfileImageKind kind,
            ContentReadLambda reader) {
        ProfileImageEdit.start(repository, scope, profile, imageUploading, bannerUploading, imageBusy, imageError, bannerBusy,
                bannerError, kind, reader);
    }

    /** Sets a sheet's shown flag (NotificationUiHelpers.setFlag, the same set). */
    public static void setBooleanState(MutableState state, boolean value) {
        NotificationUiHelpers.setFlag(state, value);
    }

    /**
     * The settings item as its restart composes it again (SettingsItemContent): ProfileHeaderItem.ProfileHeader, whose
     * fourteen parameters take a second changed mask (none changed).
     */
    public static void ProfileHeader(String title, String subtitle, String description, String iconName, String actionLabel,
            boolean visible, boolean enabled, boolean checked, boolean loading, boolean expandable, Function0 onClick,
            Function0 onLongClick, Function0 onToggle, Function0 onAction, Composer composer, int changed) {
        ProfileHeaderItem.ProfileHeader(title, subtitle, description, iconName, actionLabel, visible, enabled, checked, loading,
                expandable, onClick, onLongClick, onToggle, onAction, composer, changed, 0);
    }
}
