package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

public final class ConditionalTagLambda implements oy3 {
    public final byte kind;
    public final String label;
    public final Function1 content;

    public ConditionalTagLambda(byte kind, Function1 content, String label) {
        this.kind = kind;
        this.label = label;
        this.content = content;
    }

    @Override
    public final Object m(Object o, Object o1) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o;
                int changedStable = (Integer) o1;

                if (composer.shouldExecute((changedStable & 3) != 2, changedStable & 1)) {
                    VerticalBias alignment = ColorSchemes.k0;
                    MeasurePolicy measurePolicy = ny7.a(Arrangement2.a, alignment, composer, 48);
                    int combinedKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier combinedModifier = UiUtils.withComposedModifierGroup(composer, Modifier.Companion);

                    Constants.i.getClass();
                    composer.startReusableNode();

                    if (composer.getInserting()) {
                        composer.createNode(ComposeKeys.R0);
                    } else {
                        composer.useNode();
                    }

                    CoroutineTimeouts.updateIfChanged(Keys.e0, composer, measurePolicy);
                    CoroutineTimeouts.updateIfChanged(Keys.d0, composer, compositionLocalMap);
                    CoroutineTimeouts.updateIfChanged(Keys.f0, composer, Integer.valueOf(combinedKey));
                    CoroutineTimeouts.applyEmptyUpdate(composer);
                    CoroutineTimeouts.updateIfChanged(Keys.c0, composer, combinedModifier);

                    Function1 content = this.content;
                    String label = this.label;
                    GroupScreensKt.ClipboardActionButton(label, false, false, content, composer, 0, 0);

                    composer.startReplaceGroup(36672106);
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                Composer composer = (Composer) o;
                int changedStable = (Integer) o1;

                if (composer.shouldExecute((changedStable & 3) != 2, changedStable & 1)) {
                    String label = this.label;
                    if (label.length() <= 0) {
                        composer.startReplaceGroup(-780214908);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-780599308);
                        Function1 content = this.content;
                        boolean changed = composer.changed(content);
                        Object rememberedContent = composer.rememberedValue();

                        if (changed || rememberedContent == EmptySlot.a) {
                            rememberedContent = new ValueEmitter(content, (byte) 3);
                            composer.updateRememberedValue(rememberedContent);
                        }

                        eo9.h((Function0) rememberedContent, null, false, null, null, ChatAppUtils.lambda2, composer, 1572864, 62);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
