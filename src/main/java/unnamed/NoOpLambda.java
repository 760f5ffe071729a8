package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A merged lambda class without captured values (NAMES.md, emoji cycle 28). Written here: the
 * default callbacks that EmojiPickerKt's comment calls no-ops, remembered once so that their
 * identity stays the same: kind 25 the grid's onEmojiAction, kind 26 its onSearchModeChanged and
 * kind 17 the search field's onEmojiAction, each a one-value callback that does nothing, and kind 2
 * EditorComposables' dialog dismiss, a () -> Unit that captures nothing (the editor closes through its
 * own onClose). Kinds 15 and 16 (OnboardingScreen's semantics block and slogan transition) show no
 * body and throw.
 */
public final class NoOpLambda implements Function0<Unit>, Function1<Object, Unit> {
    public final byte kind;

    public NoOpLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 17:
            case 25:
            case 26:
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("no one-value NoOpLambda of kind " + kind);
        }
    }

    @Override
    public Unit invoke() {
        if (kind == 2) {
            return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("no NoOpLambda () of kind " + kind);
    }
}
