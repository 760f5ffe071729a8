package unnamed;

import dev.ipf.whitenoise.android.R;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

public final class AccountStatusBadges implements Function2 {

    public final AccountStatus status;
    public final AccountActionColors progressState;
    public final long progress;

    public AccountStatusBadges(long progress, AccountActionColors progressState, AccountStatus status) {
        this.progress = progress;
        this.progressState = progressState;
        this.status = status;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        Composer composer = (Composer) param1;
        if (composer.shouldExecute((((Number) param2).intValue() & 3) != 2, ((Number) param2).intValue() & 1)) {
            VerticalBias verticalBias = ColorSchemes.centerBias;

            MeasurePolicy measurePolicy = LayoutKt.layoutPolicy(Arrangement2.topArrangement, verticalBias, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = BoxModifierFactory.withComposedModifierGroup(composer, ModifierCompanion.INSTANCE);

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeKeys.nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(ComposeNodeKeys.measurePolicy, composer, measurePolicy);
            Updater.set(ComposeNodeKeys.compositionLocals, composer, currentCompositionLocalMap);
            Updater.set(ComposeNodeKeys.compositionHash, composer, Integer.valueOf(hashCode));
            Updater.applyPending(composer);
            Updater.set(ComposeNodeKeys.modifierSetter, composer, modifier);
            if (Long.compareUnsigned(this.progress, 0L) > 0) {
                composer.startReplaceGroup(306314301);
                ProgressIndicators.show(this.progress, null, this.progressState, composer, 0);
                ChatEditPolicy.spacer(composer, PaddingModifiers.padding(ModifierCompanion.INSTANCE, 8.0f));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(306501696);
                composer.endReplaceGroup();
            }
            if (this.status.readOnly) {
                composer.startReplaceGroup(306565122);
                TextComposables.text(NotificationUiHelpers.getStringRes(R.string.read_only, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) composer.consume(ComposeLocals.themeLocal)).colors.textColor, composer, 0, 0, 131070);
                ChatEditPolicy.spacer(composer, PaddingModifiers.padding(ModifierCompanion.INSTANCE, 8.0f));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(306778464);
                composer.endReplaceGroup();
            }
            if (this.status.signedOut) {
                composer.startReplaceGroup(306842913);
                TextComposables.text(NotificationUiHelpers.getStringRes(R.string.signed_out, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) composer.consume(ComposeLocals.themeLocal)).colors.textColor, composer, 0, 0, 131070);
                ChatEditPolicy.spacer(composer, PaddingModifiers.padding(ModifierCompanion.INSTANCE, 8.0f));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(307057216);
                composer.endReplaceGroup();
            }
            if (this.status.active) {
                composer.startReplaceGroup(307123091);
                IconComposables.icon(ChatEditPolicy.defaultIcon(), NotificationUiHelpers.getStringRes(R.string.active, composer), null, ((ThemeHolder) composer.consume(ComposeLocals.themeLocal)).theme.iconColor, composer, 0, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(307473856);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
