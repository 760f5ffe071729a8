package unnamed;

public final class ih1 {
    public final float a;

    public ih1(float a) {
        this.a = a;
    }

    /**
     * Remembers an animated value that targets {@link #a} while enabled and the latest interaction
     * is a {@link Store}, and zero otherwise.
     */
    public final uv a(boolean enabled, q66 scheme,
                      sz3 composer, int changed) {
        // The composer slots are read in a fixed order on every composition (interaction list,
        // focus state, collecting effect, animatable, animation lambda); changing that order
        // mismatches the remembered values.
        Object rememberedForeground = composer.Q();
        EmptyMarker empty = ComposerEmpty.a;
        if (rememberedForeground == empty) {
            rememberedForeground = new ListenerList();
            composer.n0(rememberedForeground);
        }
        ListenerList foreground = (ListenerList) rememberedForeground;

        Object rememberedActiveFocus = composer.Q();
        if (rememberedActiveFocus == empty) {
            rememberedActiveFocus = ChatAppUtils.wrapInMutableState(null);
            composer.n0(rememberedActiveFocus);
        }
        MutableState2 activeFocus = (MutableState2) rememberedActiveFocus;

        // The effect is rebuilt when the changed bits or composer.f report a different scheme.
        boolean schemeChanged = ((changed & 112) ^ 48) > 32 && composer.f(scheme) || (changed & 48) == 32;
        Object existingForeground = composer.Q();
        if (schemeChanged || existingForeground == empty) {
            existingForeground = new mt0(scheme, foreground, null, (byte) 1);
            composer.n0(existingForeground);
        }

        ChatSupport.k((oy3) existingForeground, composer, scheme);

        AnimationSpec3 animationSpec = (AnimationSpec3) ListUtils.I0(foreground);

        float toValue = 0.0F;
        if (enabled && !(animationSpec instanceof dd7) && !(animationSpec instanceof PlaceholderImpl)
                && !(animationSpec instanceof NoOpMarker2) && (animationSpec instanceof Store)) {
            toValue = this.a;
        }
        float targetValue = toValue;

        Object existingAnimatable = composer.Q();
        if (existingAnimatable == empty) {
            // The animatable starts at the first target, so nothing animates on first composition.
            existingAnimatable = new Animator2(new q33(toValue), Arrangement2.s, null, 12);
            composer.n0(existingAnimatable);
        }
        Animator2 animatable = (Animator2) existingAnimatable;

        q33 targetDp = new q33(toValue);
        // Non-short-circuit | makes every composer check run and record its slot on each pass.
        boolean inputsChanged = composer.h(animatable) | composer.c(toValue) | (((changed & 0xE ^ 0x6) > 4 && composer.g(enabled)) || (changed & 0x6) == 4 ? true : false) | composer.h(animationSpec);
        Object existingLambda = composer.Q();
        if (inputsChanged || existingLambda == empty) {
            AnimateToTargetLambda animateLambda = new AnimateToTargetLambda(animatable, targetValue, enabled, animationSpec, activeFocus, null);
            composer.n0(animateLambda);
            existingLambda = animateLambda;
        }
        ChatSupport.k((oy3) existingLambda, composer, targetDp);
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
