package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.ContentColorKt;

public final class ChatBubbleContent implements oy3 {
    public final byte kind;

    public final Object content;
    public final float size;
    public final long seed;

    public ChatBubbleContent(Modifier content, float size, long weatherParticleSeed, int i) {
        this.kind = 0;
        this.content = content;
        this.size = size;
        this.seed = weatherParticleSeed;
    }

    public ChatBubbleContent(float size, long weatherParticleSeed, ComposableLambdaImpl content) {
        this.kind = 1;
        this.size = size;
        this.seed = weatherParticleSeed;
        this.content = content;
    }


    @Override
    public final Object m(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                int $dirty = w79.o0(391);
                ChatComposableUtils.bubble((Modifier) content, size, seed, composer, $dirty);
                return tp9.a;

            default:
                Composer $composer = (Composer) obj;
                int $changed = (Integer) obj2;
                if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                    Modifier modifier = xp2.b0(PaddingModifiers.s(Modifier.Companion, 40.0F, 24.0F, this.size, 8), sd9.a);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(ColorSchemes.Y, false);
                    int id = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
                    Modifier materialized = uo4.Y($composer, modifier);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(ComposeKeys.R0);
                    } else {
                        $composer.useNode();
                    }
                    lc9.e(o56.e0, $composer, measurePolicy);
                    lc9.e(o56.d0, $composer, localMap);
                    Integer hash = id;
                    lc9.e(o56.f0, $composer, hash);
                    lc9.d($composer);
                    lc9.e(o56.c0, $composer, materialized);
                    ProvidedValue[] contentTokens = new ProvidedValue[2];
                    TextStyle style = NotificationUiHelpers.typographyFor(igb.d, $composer);
                    ProvidableCompositionLocal contentColor = ContentColorKt.getLocalContentColor();
                    contentTokens[0] = vj2.h(this.seed, contentColor);
                    contentTokens[1] = TextComposables.a.provides(style);
                    n56.c(contentTokens, (Function2) this.content, $composer, 8);
                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }
                return tp9.a;

        }
    }

}
