package unnamed;

import dev.ipf.whitenoise.android.R;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;

public final class ActionLabelContent implements TriFunction {
    public final byte variant;

    public ActionLabelContent(byte b) {
        this.variant = b;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        int intValue = ((Integer) flagsArg).intValue() & 17;
        int i = 0;
        switch (this.variant) {
            case 0:
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                scope.getClass();
                if (composer.shouldExecute(intValue != 16, intValue & 1)) {
                    TextComposables.text(NotificationUiHelpers.getStringRes(R.string.dismiss, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                RowScope scope2 = (RowScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                scope2.getClass();
                if (composer2.shouldExecute(intValue != 16, intValue & 1)) {
                    TextComposables.text(NotificationUiHelpers.getStringRes(R.string.chat_list_search_clear_all_filters, composer2), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                RowScope scope3 = (RowScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                scope3.getClass();
                if (composer3.shouldExecute(intValue != 16, intValue & 1)) {
                    TextComposables.text(NotificationUiHelpers.getStringRes(R.string.transfer_admin, composer3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                RowScope scope4 = (RowScope) scopeArg;
                Composer composer4 = (Composer) composerArg;
                scope4.getClass();
                if (composer4.shouldExecute(intValue != 16, intValue & 1)) {
                    TextComposables.text(NotificationUiHelpers.getStringRes(R.string.cancel, composer4), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                RowScope scope5 = (RowScope) scopeArg;
                Composer composer5 = (Composer) composerArg;
                scope5.getClass();
                if (composer5.shouldExecute(intValue != 16, intValue & 1)) {
                    TextComposables.text(NotificationUiHelpers.getStringRes(R.string.cancel, composer5), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                RowScope scope6 = (RowScope) scopeArg;
                Composer composer6 = (Composer) composerArg;
                scope6.getClass();
                if (composer6.shouldExecute(intValue != 16, intValue & 1)) {
                    TextComposables.text(NotificationUiHelpers.getStringRes(R.string.add_group_description, composer6), null, ((ThemeHolder) composer6.consume(ComposeLocals.themeLocal)).palette.labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262138);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                RowScope scope7 = (RowScope) scopeArg;
                Composer composer7 = (Composer) composerArg;
                scope7.getClass();
                if (composer7.shouldExecute(intValue != 16, intValue & 1)) {
                    TextComposables.text(NotificationUiHelpers.getStringRes(R.string.dismiss, composer7), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                RowScope scope8 = (RowScope) scopeArg;
                Composer composer8 = (Composer) composerArg;
                scope8.getClass();
                if (composer8.shouldExecute(intValue != 16, intValue & 1)) {
                    TextComposables.text(NotificationUiHelpers.getStringRes(R.string.cancel, composer8), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                RowScope scope9 = (RowScope) scopeArg;
                Composer composer9 = (Composer) composerArg;
                scope9.getClass();
                if (composer9.shouldExecute(intValue != 16, intValue & 1)) {
                    TextComposables.text(NotificationUiHelpers.getStringRes(R.string.cancel, composer9), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                RowScope scope10 = (RowScope) scopeArg;
                Composer composer10 = (Composer) composerArg;
                scope10.getClass();
                if (composer10.shouldExecute(intValue != 16, intValue & 1)) {
                    TextComposables.text(NotificationUiHelpers.getStringRes(R.string.retry, composer10), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                RowScope scope11 = (RowScope) scopeArg;
                Composer composer11 = (Composer) composerArg;
                scope11.getClass();
                if (composer11.shouldExecute(intValue != 16, intValue & 1)) {
                    TextComposables.text(NotificationUiHelpers.getStringRes(R.string.group_rejoin_confirm, composer11), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                RowScope scope12 = (RowScope) scopeArg;
                Composer composer12 = (Composer) composerArg;
                scope12.getClass();
                if (composer12.shouldExecute(intValue != 16, intValue & 1)) {
                    TextComposables.text(NotificationUiHelpers.getStringRes(R.string.group_rejoin_decline, composer12), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                RowScope scope13 = (RowScope) scopeArg;
                Composer composer13 = (Composer) composerArg;
                scope13.getClass();
                if (composer13.shouldExecute(intValue != 16, intValue & 1)) {
                    TextComposables.text(NotificationUiHelpers.getStringRes(R.string.retry, composer13), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                RowScope scope14 = (RowScope) scopeArg;
                Composer composer14 = (Composer) composerArg;
                scope14.getClass();
                if (composer14.shouldExecute(intValue != 16, intValue & 1)) {
                    IconComposables.icon(DeclineIcon.get(), null, PaddingModifiers.withPadding(modifier, 18.0f), 0L, composer14, 432, 8);
                    TextComposables.text(PathArcHelper.spacedStringRes(modifier, 8.0f, composer14, R.string.decline, composer14), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                RowScope scope15 = (RowScope) scopeArg;
                Composer composer15 = (Composer) composerArg;
                scope15.getClass();
                if (composer15.shouldExecute(intValue != 16, intValue & 1)) {
                    TextComposables.text(NotificationUiHelpers.getStringRes(R.string.delete, composer15), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer15, 0, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                RowScope scope16 = (RowScope) scopeArg;
                Composer composer16 = (Composer) composerArg;
                scope16.getClass();
                if (composer16.shouldExecute(intValue != 16, intValue & 1)) {
                    TextComposables.text(NotificationUiHelpers.getStringRes(R.string.cancel, composer16), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                RowScope scope17 = (RowScope) scopeArg;
                Composer composer17 = (Composer) composerArg;
                scope17.getClass();
                if (composer17.shouldExecute(intValue != 16, intValue & 1)) {
                    IconComposables.icon(RepublishIcon.get(), null, null, 0L, composer17, 48, 12);
                    TextComposables.text(PathArcHelper.spacedStringRes(modifier, 8.0f, composer17, R.string.republish, composer17), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                RowScope scope18 = (RowScope) scopeArg;
                Composer composer18 = (Composer) composerArg;
                scope18.getClass();
                if (composer18.shouldExecute(intValue != 16, intValue & 1)) {
                    IconComposables.icon(PublishIcon.get(), null, null, 0L, composer18, 48, 12);
                    TextComposables.text(PathArcHelper.spacedStringRes(modifier, 8.0f, composer18, R.string.publish_new, composer18), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                RowScope scope19 = (RowScope) scopeArg;
                Composer composer19 = (Composer) composerArg;
                scope19.getClass();
                if (composer19.shouldExecute(intValue != 16, intValue & 1)) {
                    IconComposables.icon(MessageUtilsKt.getSendIcon(), null, PaddingModifiers.withPadding(modifier, 18.0f), 0L, composer19, 432, 8);
                    TextComposables.text(PathArcHelper.spacedStringRes(modifier, 8.0f, composer19, R.string.location_send_this, composer19), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                RowScope scope20 = (RowScope) scopeArg;
                Composer composer20 = (Composer) composerArg;
                scope20.getClass();
                if (composer20.shouldExecute(intValue != 16, intValue & 1)) {
                    TextComposables.text(NotificationUiHelpers.getStringRes(R.string.link_confirm_open, composer20), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 20:
                RowScope scope21 = (RowScope) scopeArg;
                Composer composer21 = (Composer) composerArg;
                scope21.getClass();
                if (composer21.shouldExecute(intValue != 16, intValue & 1)) {
                    TextComposables.text(NotificationUiHelpers.getStringRes(R.string.cancel, composer21), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 21:
                RowScope scope22 = (RowScope) scopeArg;
                Composer composer22 = (Composer) composerArg;
                scope22.getClass();
                if (composer22.shouldExecute(intValue != 16, intValue & 1)) {
                    TextComposables.text(NotificationUiHelpers.getStringRes(R.string.shared_media_see_all, composer22), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 23:
                RowScope scope23 = (RowScope) scopeArg;
                Composer composer24 = (Composer) composerArg;
                scope23.getClass();
                if (composer24.shouldExecute(intValue != 16, intValue & 1)) {
                    TextComposables.text(NotificationUiHelpers.getStringRes(R.string.media_tap_to_retry, composer24), null, dl1.highlight, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer24, 384, 0, 262138);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 24:
                RowScope scope24 = (RowScope) scopeArg;
                Composer composer25 = (Composer) composerArg;
                scope24.getClass();
                if (composer25.shouldExecute(intValue != 16, intValue & 1)) {
                    TextComposables.text(NotificationUiHelpers.getStringRes(R.string.delete_for_me, composer25), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 25:
                RowScope scope25 = (RowScope) scopeArg;
                Composer composer26 = (Composer) composerArg;
                scope25.getClass();
                if (composer26.shouldExecute(intValue != 16, intValue & 1)) {
                    TextComposables.text(NotificationUiHelpers.getStringRes(R.string.cancel, composer26), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer26, 0, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                RowScope scope26 = (RowScope) scopeArg;
                Composer composer27 = (Composer) composerArg;
                scope26.getClass();
                if (composer27.shouldExecute(intValue != 16, intValue & 1)) {
                    TextComposables.text(NotificationUiHelpers.getStringRes(R.string.delete_for_me, composer27), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 27:
                RowScope scope27 = (RowScope) scopeArg;
                Composer composer28 = (Composer) composerArg;
                scope27.getClass();
                if (composer28.shouldExecute(intValue != 16, intValue & 1)) {
                    TextComposables.text(NotificationUiHelpers.getStringRes(R.string.cancel, composer28), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer28, 0, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            case 28:
                RowScope scope28 = (RowScope) scopeArg;
                Composer composer29 = (Composer) composerArg;
                scope28.getClass();
                if (composer29.shouldExecute(intValue != 16, intValue & 1)) {
                    TextComposables.text(NotificationUiHelpers.getStringRes(R.string.ok, composer29), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer29, 0, 0, 262142);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            default:
                RowScope scope29 = (RowScope) scopeArg;
                Composer composer30 = (Composer) composerArg;
                scope29.getClass();
                if (composer30.shouldExecute(intValue != 16, intValue & 1)) {
                    TextComposables.text(NotificationUiHelpers.getStringRes(R.string.cancel, composer30), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer30, 0, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
