package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The settings' profile header's picture edit (ScreenContentLambda2 27 hands it to
 * AccountSettingsUi.profilePictureSection, whose picture viewer runs it after closing): it opens the profile
 * section through the settings' onNavigateTo, as the settings list's Profile row does (SettingsScreensKt
 * addSettingsPageItems). Kind 16 is the only one any file builds.
 */
public final class AccountCallback implements Function0<Unit> {
    public final Function1 onNavigateTo;
    public final byte kind;

    public AccountCallback(Function1 onNavigateTo, byte kind) {
        this.onNavigateTo = onNavigateTo;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        onNavigateTo.invoke(SettingsSectionId.Profile);
        return Unit.INSTANCE;
    }
}
