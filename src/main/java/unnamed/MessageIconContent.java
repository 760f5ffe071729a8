package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.functions.Function0;

public final class MessageIconContent implements oy3 {
    public final byte variant;
    public final ImageVector icon;
    public final String contentDescription;

    public MessageIconContent(ImageVector codecHolder, String str, byte b) {
        this.variant = b;
        this.icon = codecHolder;
        this.contentDescription = str;
    }

    @Override // unnamed.oy3
    public final Object m(Object composerArg, Object flagsArg) {
        Function0 key2 = ComposeKeys.nodeConstructor;
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    IconComposables.icon(this.icon, this.contentDescription, null, 0L, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) flagsArg).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    MeasurePolicy resolveDefault = BoxKt.maybeCachedBoxMeasurePolicy(ColorSchemes.defaultScheme, false);
                    int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = UiUtils.materialize(composer2, modifier);
                    Constants.companion.getClass();
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(key2);
                    } else {
                        composer2.useNode();
                    }
                    CoroutineTimeouts.update(Keys.measurePolicy, composer2, resolveDefault);
                    CoroutineTimeouts.update(Keys.locals, composer2, locals);
                    Integer valueOf = Integer.valueOf(hashCode);
                    CoroutineTimeouts.update(Keys.keyHash, composer2, valueOf);
                    CoroutineTimeouts.commit(composer2);
                    CoroutineTimeouts.update(Keys.modifier, composer2, materialized);
                    Modifier padded = PaddingModifiers.withPadding(modifier, 22.0f);
                    IconComposables.icon(this.icon, this.contentDescription, padded, 0L, composer2, 384, 8);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) composerArg;
                int intValue3 = ((Integer) flagsArg).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    MeasurePolicy resolveDefault2 = BoxKt.maybeCachedBoxMeasurePolicy(ColorSchemes.defaultScheme, false);
                    int hashCode2 = Long.hashCode(composer3.getCompositeKeyHashCode());
                    CompositionLocalMap locals2 = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized2 = UiUtils.materialize(composer3, modifier);
                    Constants.companion.getClass();
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(key2);
                    } else {
                        composer3.useNode();
                    }
                    CoroutineTimeouts.update(Keys.measurePolicy, composer3, resolveDefault2);
                    CoroutineTimeouts.update(Keys.locals, composer3, locals2);
                    Integer valueOf2 = Integer.valueOf(hashCode2);
                    CoroutineTimeouts.update(Keys.keyHash, composer3, valueOf2);
                    CoroutineTimeouts.commit(composer3);
                    CoroutineTimeouts.update(Keys.modifier, composer3, materialized2);
                    Modifier padded2 = PaddingModifiers.withPadding(modifier, 26.0f);
                    IconComposables.icon(this.icon, this.contentDescription, padded2, 0L, composer3, 384, 8);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
