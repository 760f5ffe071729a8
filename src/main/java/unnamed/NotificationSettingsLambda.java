/*
 * Renders one of three notification settings rows as Compose content, with the byte mode choosing
 * which row. Each branch reads the current state from the account repository and builds a toggle
 * row for it. Each branch also remembers a NotificationToggleHandler whose variant byte matches
 * the row, and hands it to the row as the toggle callback. The launcher and mutable state are
 * never used here; they are only forwarded to that handler. When the composer reports that nothing
 * changed, each branch skips its group instead of rebuilding.
 */
package unnamed;

import dev.ipf.marmotkit.NotificationSettingsFfi;
import dev.ipf.whitenoise.android.R;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.SolidColor;
import androidx.activity.compose.ManagedActivityResultLauncher;

/**
 * The two arguments of m are the Composer and the packed changed flags; mode is fixed at
 * construction, so each instance always draws the same row.
 */
public final class NotificationSettingsLambda implements oy3 {
    /**
     * Value 0 gives the local notifications row, 1 the keep-connected row, and any other value the
     * push row.
     */
    public final byte mode;
    public final AccountRepository viewModel;
    /**
     * Only passed on to the toggle handler, never launched here.
     */
    public final ManagedActivityResultLauncher callbacks;
    public final MutableState dependencies;

    public NotificationSettingsLambda(AccountRepository accountRepository, ManagedActivityResultLauncher launcherDelegate, MutableState mutableState2, byte operand) {
        this.mode = operand;
        this.viewModel = accountRepository;
        this.callbacks = launcherDelegate;
        this.dependencies = mutableState2;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        // Sentinel that rememberedValue returns when the slot has never been filled, so the first
        // composition always creates a handler.
        Object obj3 = EmptySlot.EMPTY;
        MutableState dependencyGraph = this.dependencies;
        ManagedActivityResultLauncher launcherDelegate = this.callbacks;
        AccountRepository accountRepository = this.viewModel;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Low two bits equal to 2 mean the inputs are unchanged, so the composer may skip
                // this body; otherwise the row is rebuilt.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    int i2 = R.string.local_notifications;
                    String stringRes = NotificationUiHelpers.getStringRes(i2, composer);
                    int i3 = R.string.local_notifications_subtitle;
                    String stringRes2 = NotificationUiHelpers.getStringRes(i3, composer);
                    ImageVector icon = NotificationsIcon.get();
                    NotificationSettingsFfi inApp = (NotificationSettingsFfi) accountRepository.inAppFlow.getValue();
                    // Null settings, for example before the flow has emitted, show the toggle as
                    // off rather than failing.
                    boolean z = inApp != null ? inApp.getLocalNotificationsEnabled() : false;
                    // True only while an active pubkey exists; it goes to the row's fifth argument
                    // alongside the checked state.
                    boolean z2 = accountRepository.getActivePubkeyHex() != null;
                    // Reuse the remembered callback unless its inputs changed.
                    boolean zChanged = composer.changedInstance(accountRepository) | composer.changedInstance(launcherDelegate);
                    Object objQ = composer.rememberedValue();
                    // The single | above evaluates both changedInstance calls, so the composer
                    // records both inputs every time; a short-circuit || would skip the second
                    // check when the first changed.
                    if (zChanged || objQ == obj3) {
                        // Variant 1 ties this handler to the local notifications toggle.
                        objQ = new NotificationToggleHandler(accountRepository, launcherDelegate, dependencyGraph, (byte) 1);
                        composer.updateRememberedValue(objQ);
                    }
                    SettingsRows.toggleRow(stringRes, stringRes2, icon, z, z2, (Function1) objQ, composer, 0);
                } else {
                    // Skipping must consume the group so the slot table stays aligned with the
                    // previous composition.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    String stringRes3 = NotificationUiHelpers.getStringRes(R.string.keep_connected, composer2);
                    String stringRes4 = NotificationUiHelpers.getStringRes(R.string.keep_connected_subtitle, composer2);
                    ImageVector icon2 = SyncIconCache.icon;
                    // Lazily builds and caches the sync icon.
                    if (icon2 == null) {
                        // The icon uses a 24 by 24 viewport, and the path coordinates below are in
                        // those units.
                        ImageVector.Builder vectorBuilder = VectorBuilder.create("Filled.Sync", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i4 = ColorStyle.DEFAULT;
                        SolidColor solidColorBrush = xl8.create(ColorUtils.DEFAULT_COLOR);
                        e07 pathBuilder = PathHelpers.startLine(12.0f, 4.0f, 12.0f, 1.0f);
                        pathBuilder.g(8.0f, 5.0f);
                        pathBuilder.h(4.0f, 4.0f);
                        pathBuilder.g(12.0f, 6.0f);
                        pathBuilder.d(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
                        pathBuilder.d(0.0f, 1.01f, -0.25f, 1.97f, -0.7f, 2.8f);
                        pathBuilder.h(1.46f, 1.46f);
                        pathBuilder.c(19.54f, 15.03f, 20.0f, 13.57f, 20.0f, 12.0f);
                        pathBuilder.d(0.0f, -4.42f, -3.58f, -8.0f, -8.0f, -8.0f);
                        pathBuilder.b();
                        pathBuilder.i(12.0f, 18.0f);
                        pathBuilder.d(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                        pathBuilder.d(0.0f, -1.01f, 0.25f, -1.97f, 0.7f, -2.8f);
                        pathBuilder.g(5.24f, 7.74f);
                        pathBuilder.c(4.46f, 8.97f, 4.0f, 10.43f, 4.0f, 12.0f);
                        pathBuilder.d(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f);
                        pathBuilder.m(3.0f);
                        pathBuilder.h(4.0f, -4.0f);
                        pathBuilder.h(-4.0f, -4.0f);
                        pathBuilder.m(3.0f);
                        pathBuilder.b();
                        // Adds the finished path with a solid brush of the default color; build
                        // then freezes the vector so the static cache can share it across
                        // compositions.
                        VectorBuilder.addPath(vectorBuilder, pathBuilder.a, 0, solidColorBrush);
                        icon2 = vectorBuilder.build();
                        SyncIconCache.icon = icon2;
                    }
                    // Unlike the other two rows, this state comes from the repository method
                    // rather than from the in-app settings flow.
                    boolean notificationsEnabled = accountRepository.isNotificationsEnabled();
                    boolean z3 = accountRepository.getActivePubkeyHex() != null;
                    boolean zChanged2 = composer2.changedInstance(accountRepository) | composer2.changedInstance(launcherDelegate);
                    Object objQ2 = composer2.rememberedValue();
                    if (zChanged2 || objQ2 == obj3) {
                        // Variant 0 ties this handler to the keep-connected toggle.
                        objQ2 = new NotificationToggleHandler(accountRepository, launcherDelegate, dependencyGraph, (byte) 0);
                        composer2.updateRememberedValue(objQ2);
                    }
                    // It reuses the same pubkey-presence gate as the local notifications row.
                    SettingsRows.toggleRow(stringRes3, stringRes4, icon2, notificationsEnabled, z3, (Function1) objQ2, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    // The push row takes an account source in place of title strings and an icon,
                    // so its labels are decided by pushToggleRow.
                    AccountSource accountSource = AccountRepository.createAccountSource(accountRepository);
                    boolean z4 = accountRepository.getActivePubkeyHex() != null;
                    NotificationSettingsFfi inApp2 = (NotificationSettingsFfi) accountRepository.inAppFlow.getValue();
                    // As with the local flag, missing settings read as push disabled.
                    boolean nativePushEnabled = inApp2 != null ? inApp2.getNativePushEnabled() : false;
                    boolean zChanged3 = composer3.changedInstance(accountRepository) | composer3.changedInstance(launcherDelegate);
                    Object objQ3 = composer3.rememberedValue();
                    if (zChanged3 || objQ3 == obj3) {
                        // Variant 2 ties this handler to the push toggle.
                        objQ3 = new NotificationToggleHandler(accountRepository, launcherDelegate, dependencyGraph, (byte) 2);
                        composer3.updateRememberedValue(objQ3);
                    }
                    SettingsRows.pushToggleRow(accountSource, z4, nativePushEnabled, (Function1) objQ3, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
