package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageIconContent implements Function2 {
    public final byte variant;
    public final ImageVector icon;
    public final String contentDescription;

    public MessageIconContent(ImageVector codecHolder, String str, byte b) {
        this.variant = b;
        this.icon = codecHolder;
        this.contentDescription = str;
    }

    @Override // unnamed.oy3
    public final Object invoke(Object composerArg, Object flagsArg) {
        Key2 key2 = ComposeKeys.nodeConstructor;
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                sz3 composer = (sz3) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    IconComposables.icon(this.icon, this.contentDescription, null, 0L, composer, 0, 12);
                } else {
                    composer.skipToEnd();
                }
                return unit;
            case 1:
                sz3 composer2 = (sz3) composerArg;
                int intValue2 = ((Integer) flagsArg).intValue();
                if (composer2.shouldRender(intValue2 & 1, (intValue2 & 3) != 2)) {
                    IntrinsicMeasurePolicy2 resolveDefault = ElementDefaults.resolveDefault(ColorSchemes.defaultScheme, false);
                    int hashCode = Long.hashCode(composer2.keyHash);
                    m27 locals = composer2.currentLocals();
                    Modifier materialized = UiUtils.materialize(composer2, modifier);
                    Constants.companion.getClass();
                    composer2.startNode();
                    if (composer2.isInserting) {
                        composer2.buildNode(key2);
                    } else {
                        composer2.reuseNode();
                    }
                    CoroutineTimeouts.update(Keys.measurePolicy, composer2, resolveDefault);
                    CoroutineTimeouts.update(Keys.locals, composer2, locals);
                    Integer valueOf = Integer.valueOf(hashCode);
                    CoroutineTimeouts.update(Keys.keyHash, composer2, valueOf);
                    CoroutineTimeouts.commit(composer2);
                    CoroutineTimeouts.update(Keys.modifier, composer2, materialized);
                    Modifier padded = PaddingModifiers.withPadding(modifier, 22.0f);
                    IconComposables.icon(this.icon, this.contentDescription, padded, 0L, composer2, 384, 8);
                    composer2.closeNode(true);
                } else {
                    composer2.skipToEnd();
                }
                return unit;
            default:
                sz3 composer3 = (sz3) composerArg;
                int intValue3 = ((Integer) flagsArg).intValue();
                if (composer3.shouldRender(intValue3 & 1, (intValue3 & 3) != 2)) {
                    IntrinsicMeasurePolicy2 resolveDefault2 = ElementDefaults.resolveDefault(ColorSchemes.defaultScheme, false);
                    int hashCode2 = Long.hashCode(composer3.keyHash);
                    m27 locals2 = composer3.currentLocals();
                    Modifier materialized2 = UiUtils.materialize(composer3, modifier);
                    Constants.companion.getClass();
                    composer3.startNode();
                    if (composer3.isInserting) {
                        composer3.buildNode(key2);
                    } else {
                        composer3.reuseNode();
                    }
                    CoroutineTimeouts.update(Keys.measurePolicy, composer3, resolveDefault2);
                    CoroutineTimeouts.update(Keys.locals, composer3, locals2);
                    Integer valueOf2 = Integer.valueOf(hashCode2);
                    CoroutineTimeouts.update(Keys.keyHash, composer3, valueOf2);
                    CoroutineTimeouts.commit(composer3);
                    CoroutineTimeouts.update(Keys.modifier, composer3, materialized2);
                    Modifier padded2 = PaddingModifiers.withPadding(modifier, 26.0f);
                    IconComposables.icon(this.icon, this.contentDescription, padded2, 0L, composer3, 384, 8);
                    composer3.closeNode(true);
                } else {
                    composer3.skipToEnd();
                }
                return unit;
        }
    }
}
