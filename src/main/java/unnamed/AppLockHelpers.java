/*
 * Composes the app lock screen as one layout node that fills its space and centres the lock
 * surface inside it. The body is skipped when neither argument changed, and a restart scope is
 * registered so the screen can recompose on its own.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * The app lock's screen: the lock surface (SecuritySettingsLambda 20: the last unlock failure's message and
 * the unlock action), centred in the space it is given; restarted by
 * SecuritySettingsLambda 14. A null modifier stands for none (SecuritySettingsLambda 16).
 */
public final class AppLockHelpers {
    private AppLockHelpers() {
    }

    public static void showLockScreen(AccountRepository repository, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-204178536);
        // Each argument takes two bits: 4 or 32 when it changed, 2 or 16 when it did not. These
        // are merged with the caller's flags.
        int dirty = changed | (composer.changedInstance(repository) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        // With both arguments unchanged and nothing forced, dirty is 2|16 = 18, and masking it by
        // 19 still gives 18, so the body may be skipped.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Modifier base = modifier == null ? Modifier.Companion : modifier;
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, SizeKt.fillMaxSize(base, 1.0f));
            composer.startReusableNode();
            // The first composition creates the layout node; a recomposition reuses the node that
            // is already in place.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.updateIfChanged(Keys.setMeasurePolicy, composer, policy);
            ComposeNodeUpdater.updateIfChanged(Keys.setCompositionLocalMap, composer, localMap);
            ComposeNodeUpdater.updateIfChanged(Keys.setCompositeKeyHash, composer, keyHash);
            ComposeNodeUpdater.applyEmptyUpdate(composer);
            ComposeNodeUpdater.updateIfChanged(Keys.setModifier, composer, materialized);
            // The lambda is remembered under a fixed key, so the same lambda instance is kept
            // across recompositions.
            ComposableLambda surface = ComposableLambdaKt.rememberComposableLambda(1642917050, true,
                    new SecuritySettingsLambda(repository, (byte) 20), composer, 54);
            surface.invoke(composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A null scope means this composition read no state, so there is nothing to restart.
        if (scope != null) {
            scope.updateScope(new SecuritySettingsLambda(repository, (byte) 14));
        }
    }
}
