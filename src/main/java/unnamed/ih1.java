/*
 * Produces an animated float for a component: while enabled, and when the interaction picked from
 * the tracked list is a DragInteraction.Start, the target is a, and otherwise it is 0. The method
 * a remembers a listener list and a mutable state, and hands ChatSupport.k an mt0 built from the
 * interaction source and that list. It picks an interaction from the list with ListUtils.I0 and
 * remembers an Animatable created at the first target. An AnimateToTargetLambda is rebuilt
 * whenever the animatable, target, enabled flag or interaction changes. equals and hashCode vary
 * only with a.
 */
package unnamed;

public final class ih1 {
    public final float a;

    public ih1(float a) {
        this.a = a;
    }

    /**
     * Remembers an animated value that targets {@link #a} while enabled and the latest interaction
     * is a drag start (DragInteraction.Start), and zero otherwise.
     */
    public final androidx.compose.runtime.State a(boolean enabled, androidx.compose.foundation.interaction.InteractionSource scheme,
                      androidx.compose.runtime.Composer composer, int changed) {
        // Five slots are remembered in fixed order: the list, the state, the mt0, the Animatable
        // and the lambda. Changing that order or making one conditional would misread slots.
        Object rememberedForeground = composer.rememberedValue();
        Object empty = ComposerEmpty.a;
        if (rememberedForeground == empty) {
            rememberedForeground = new ListenerList();
            composer.updateRememberedValue(rememberedForeground);
        }
        ListenerList foreground = (ListenerList) rememberedForeground;

        Object rememberedActiveFocus = composer.rememberedValue();
        if (rememberedActiveFocus == empty) {
            rememberedActiveFocus = ChatAppUtils.wrapInMutableState(null);
            composer.updateRememberedValue(rememberedActiveFocus);
        }
        androidx.compose.runtime.MutableState activeFocus = (androidx.compose.runtime.MutableState) rememberedActiveFocus;

        // The effect is rebuilt when the changed bits or composer.changed report a different scheme.
        boolean schemeChanged = ((changed & 112) ^ 48) > 32 && composer.changed(scheme) || (changed & 48) == 32;
        Object existingForeground = composer.rememberedValue();
        if (schemeChanged || existingForeground == empty) {
            existingForeground = new mt0(scheme, foreground, null, (byte) 1);
            composer.updateRememberedValue(existingForeground);
        }

        ChatSupport.k((oy3) existingForeground, composer, scheme);

        androidx.compose.foundation.interaction.Interaction animationSpec = (androidx.compose.foundation.interaction.Interaction) ListUtils.I0(foreground);

        float toValue = 0.0F;
        // Only a DragInteraction.Start gives a. Every other value, null included, gives 0.
        if (enabled && !(animationSpec instanceof androidx.compose.foundation.interaction.PressInteraction.Press) && !(animationSpec instanceof PlaceholderImpl)
                && !(animationSpec instanceof NoOpMarker2) && (animationSpec instanceof androidx.compose.foundation.interaction.DragInteraction.Start)) {
            toValue = this.a;
        }
        float targetValue = toValue;

        Object existingAnimatable = composer.rememberedValue();
        if (existingAnimatable == empty) {
            // Created once with the first target. Later targets reach it only through the lambda
            // below, not by recreating it.
            existingAnimatable = Animator2.create(q33.box(toValue), Arrangement2.s, null, 12);
            composer.updateRememberedValue(existingAnimatable);
        }
        androidx.compose.animation.core.Animatable animatable = (androidx.compose.animation.core.Animatable) existingAnimatable;

        Object targetDp = q33.box(toValue);
        // The non-short-circuit | makes every changed and changedInstance call run on each
        // composition, which keeps their slot reads in step.
        boolean inputsChanged = composer.changedInstance(animatable) | composer.changed(toValue) | (((changed & 0xE ^ 0x6) > 4 && composer.changed(enabled)) || (changed & 0x6) == 4 ? true : false) | composer.changedInstance(animationSpec);
        Object existingLambda = composer.rememberedValue();
        if (inputsChanged || existingLambda == empty) {
            AnimateToTargetLambda animateLambda = new AnimateToTargetLambda(animatable, targetValue, enabled, animationSpec, activeFocus, null);
            composer.updateRememberedValue(animateLambda);
            existingLambda = animateLambda;
        }
        ChatSupport.k((kotlin.jvm.functions.Function2) existingLambda, composer, targetDp);
        // Exposes the animatable's current value as State, so readers see it move toward the
        // target.
        return animatable.asState();
    }

    /**
     * The target value and constant zeros are compared, so the result depends on obj's type and
     * target value, and hashCode below uses the target value to match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        return obj != null && (obj instanceof ih1)
                && q33.c(this.a, ((ih1) obj).a)
                && q33.c(0.0F, 0.0F)
                && q33.c(0.0F, 0.0F)
                && q33.c(0.0F, 0.0F)
                && q33.c(0.0F, 0.0F);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running hash by 31 and adds the next term. The constant zeros
        // contribute the same amount every time, so only a changes the result, matching equals.
        int result = HashCombiner.b(0.0F, HashCombiner.b(0.0F, HashCombiner.b(0.0F, Float.hashCode(this.a) * 31, 31), 31), 31);
        return Float.hashCode(0.0F) + result;
    }
}
