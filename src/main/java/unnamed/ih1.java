package unnamed;

import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class ih1 {
    public final float a;

    public ih1(float a) {
        this.a = a;
    }

    /**
     * Remembers an animated value that targets {@link #a} while enabled and the latest interaction
     * is a {@link Store}, and zero otherwise.
     */
    public final uv a(boolean enabled, MutableInteractionSource scheme,
                      Composer composer, int changed) {
        // The composer slots are read in a fixed order on every composition (interaction list,
        // focus state, collecting effect, animatable, animation lambda); changing that order
        // mismatches the remembered values.
        Object rememberedForeground = composer.rememberedValue();
        Object empty = ComposerEmpty.a;
        if (rememberedForeground == empty) {
            rememberedForeground = new SnapshotStateList();
            composer.updateRememberedValue(rememberedForeground);
        }
        SnapshotStateList foreground = (SnapshotStateList) rememberedForeground;

        Object rememberedActiveFocus = composer.rememberedValue();
        if (rememberedActiveFocus == empty) {
            rememberedActiveFocus = ChatAppUtils.wrapInMutableState(null);
            composer.updateRememberedValue(rememberedActiveFocus);
        }
        MutableState activeFocus = (MutableState) rememberedActiveFocus;

        // The effect is rebuilt when the changed bits or composer.f report a different scheme.
        boolean schemeChanged = ((changed & 112) ^ 48) > 32 && composer.changed(scheme) || (changed & 48) == 32;
        Object existingForeground = composer.rememberedValue();
        if (schemeChanged || existingForeground == empty) {
            existingForeground = new mt0(scheme, foreground, null, (byte) 1);
            composer.updateRememberedValue(existingForeground);
        }

        ChatSupport.k((Function2) existingForeground, composer, scheme);

        Interaction animationSpec = (Interaction) ListUtils.I0(foreground);

        float toValue = 0.0F;
        if (enabled && !(animationSpec instanceof dd7) && !(animationSpec instanceof PlaceholderImpl)
                && !(animationSpec instanceof NoOpMarker2) && (animationSpec instanceof Store)) {
            toValue = this.a;
        }
        float targetValue = toValue;

        Object existingAnimatable = composer.rememberedValue();
        if (existingAnimatable == empty) {
            // The animatable starts at the first target, so nothing animates on first composition.
            existingAnimatable = Animator2.create(q33.box(toValue), Arrangement2.s, null, 12);
            composer.updateRememberedValue(existingAnimatable);
        }
        Animator2 animatable = (Animator2) existingAnimatable;

        Dp targetDp = q33.box(toValue);
        // Non-short-circuit | makes every composer check run and record its slot on each pass.
        boolean inputsChanged = composer.changedInstance(animatable) | composer.changed(toValue) | (((changed & 0xE ^ 0x6) > 4 && composer.changed(enabled)) || (changed & 0x6) == 4 ? true : false) | composer.changedInstance(animationSpec);
        Object existingLambda = composer.rememberedValue();
        if (inputsChanged || existingLambda == empty) {
            AnimateToTargetLambda animateLambda = new AnimateToTargetLambda(animatable, targetValue, enabled, animationSpec, activeFocus, null);
            composer.updateRememberedValue(animateLambda);
            existingLambda = animateLambda;
        }
        ChatSupport.k((Function2) existingLambda, composer, targetDp);
        return animatable.c;
    }

    /**
     * Only constant zeros are compared, so the result depends on obj's type alone, and hashCode
     * below is constant to match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        return obj != null && (obj instanceof ih1)
                && q33.c(0.0F, 0.0F)
                && q33.c(0.0F, 0.0F)
                && q33.c(0.0F, 0.0F)
                && q33.c(0.0F, 0.0F)
                && q33.c(0.0F, 0.0F);
    }

    @Override
    public final int hashCode() {
        int result = HashCombiner.b(0.0F, HashCombiner.b(0.0F, HashCombiner.b(0.0F, Float.hashCode(0.0F) * 31, 31), 31), 31);
        return Float.hashCode(0.0F) + result;
    }
}
