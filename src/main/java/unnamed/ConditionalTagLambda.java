package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConditionalTagLambda implements Function2 {
    public final byte kind;
    public final String label;
    public final Function1 content;

    public ConditionalTagLambda(byte kind, Function1 content, String label) {
        this.kind = kind;
        this.label = label;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                sz3 composer = (sz3) o;
                int changedStable = (Integer) o1;

                if (composer.V(changedStable & 1, (changedStable & 3) != 2)) {
                    VerticalBias alignment = ColorSchemes.k0;
                    MeasurePolicy measurePolicy = ny7.a(Arrangement2.a, alignment, composer, 48);
                    int combinedKey = Long.hashCode(composer.T);
                    m27 compositionLocalMap = composer.l();
                    Modifier combinedModifier = UiUtils.withComposedModifierGroup(composer, Modifier.Companion);

                    Constants.i.getClass();
                    composer.h0();

                    if (composer.S) {
                        composer.k(ComposeKeys.R0);
                    } else {
                        composer.q0();
                    }

                    CoroutineTimeouts.updateIfChanged(Keys.e0, composer, measurePolicy);
                    CoroutineTimeouts.updateIfChanged(Keys.d0, composer, compositionLocalMap);
                    CoroutineTimeouts.updateIfChanged(Keys.f0, composer, Integer.valueOf(combinedKey));
                    CoroutineTimeouts.applyEmptyUpdate(composer);
                    CoroutineTimeouts.updateIfChanged(Keys.c0, composer, combinedModifier);

                    Function1 content = this.content;
                    String label = this.label;
                    GroupScreensKt.showClipboardAction(0, content, composer, label, false, false);

                    composer.e0(36672106);
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.Y();
                }

                return unit;
            }
            default: {
                sz3 composer = (sz3) o;
                int changedStable = (Integer) o1;

                if (composer.V(changedStable & 1, (changedStable & 3) != 2)) {
                    String label = this.label;
                    if (label.length() <= 0) {
                        composer.e0(-780214908);
                        composer.q(false);
                    } else {
                        composer.e0(-780599308);
                        Function1 content = this.content;
                        boolean changed = composer.f(content);
                        Object rememberedContent = composer.Q();

                        if (changed || rememberedContent == EmptySlot.a) {
                            rememberedContent = new ValueEmitter(content, (byte) 3);
                            composer.n0(rememberedContent);
                        }

                        eo9.h((Function0) rememberedContent, null, false, null, null, ChatAppUtils.lambdaSlot2, composer, 1572864, 62);
                        composer.q(false);
                    }
                } else {
                    composer.Y();
                }

                return unit;
            }
        }
    }
}
