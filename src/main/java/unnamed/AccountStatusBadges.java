package unnamed;

import dev.ipf.whitenoise.android.R;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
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
        if (composer.shouldExecute(((Number) param2).intValue() & 1, (((Number) param2).intValue() & 3) != 2)) {
            VerticalBias verticalBias = ColorSchemes.centerBias;

            MeasurePolicy measurePolicy = LayoutKt.layoutPolicy(Arrangement2.topArrangement, verticalBias, composer, 48);
            int hashCode = Long.hashCode(composer.compositionKey);
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier modifier = BoxModifierFactory.withComposedModifierGroup(composer, Modifier.Companion);

            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(ComposeKeys.nodeFactory);
            } else {
                composer.skipNode();
            }
            Updater.set(ComposeNodeKeys.measurePolicy, composer, measurePolicy);
            Updater.set(ComposeNodeKeys.compositionLocals, composer, currentCompositionLocalMap);
            Updater.set(ComposeNodeKeys.compositionHash, composer, Integer.valueOf(hashCode));
            Updater.applyPending(composer);
            Updater.set(ComposeNodeKeys.modifierSetter, composer, modifier);
            if (Long.compareUnsigned(this.progress, 0L) > 0) {
                composer.startBlock(306314301);
                ProgressIndicators.show(this.progress, null, this.progressState, composer, 0);
                ChatEditPolicy.spacer(composer, PaddingModifiers.padding(Modifier.Companion, 8.0f));
                composer.endBlock(false);
            } else {
                composer.startBlock(306501696);
                composer.endBlock(false);
            }
            if (this.status.readOnly) {
                composer.startBlock(306565122);
                TextComposables.text(NotificationUiHelpers.getStringRes(R.string.read_only, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) composer.consume(ComposeLocals.themeLocal)).colors.textColor, composer, 0, 0, 131070);
                ChatEditPolicy.spacer(composer, PaddingModifiers.padding(Modifier.Companion, 8.0f));
                composer.endBlock(false);
            } else {
                composer.startBlock(306778464);
                composer.endBlock(false);
            }
            if (this.status.signedOut) {
                composer.startBlock(306842913);
                TextComposables.text(NotificationUiHelpers.getStringRes(R.string.signed_out, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((ThemeHolder) composer.consume(ComposeLocals.themeLocal)).colors.textColor, composer, 0, 0, 131070);
                ChatEditPolicy.spacer(composer, PaddingModifiers.padding(Modifier.Companion, 8.0f));
                composer.endBlock(false);
            } else {
                composer.startBlock(307057216);
                composer.endBlock(false);
            }
            if (this.status.active) {
                composer.startBlock(307123091);
                IconComposables.icon(ChatEditPolicy.defaultIcon(), NotificationUiHelpers.getStringRes(R.string.active, composer), null, ((ThemeHolder) composer.consume(ComposeLocals.themeLocal)).theme.iconColor, composer, 0, 4);
                composer.endBlock(false);
            } else {
                composer.startBlock(307473856);
                composer.endBlock(false);
            }
            composer.endBlock(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
