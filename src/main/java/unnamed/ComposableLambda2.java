/*
 * Composable lambda with two shapes, chosen by constructor. One captures layout values and two
 * states and serves the three-argument invoke, which remembers a toggle callback and a label
 * callback and calls ContentLayouts.render. The other captures an inner composable and serves the
 * two-argument invoke, which just composes it. Fields that belong to the other shape are left null
 * or zero.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.Locale;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class ComposableLambda2 implements Function3, Function2 {
    public final Float maxWidth;
    public final float spacing;
    public final Locale locale;
    public final Function1 content;
    public final MutableState enabled;
    public final MutableState label;

    public ComposableLambda2(Float maxWidth, float spacing, Locale locale, Function1 content, MutableState enabled, MutableState label) {
        this.maxWidth = maxWidth;
        this.spacing = spacing;
        this.locale = locale;
        this.content = content;
        this.enabled = enabled;
        this.label = label;
        this.inner = null;
        this.kind = 0;
    }

    /** The content a surface draws (kind 16: LayoutUtils2's bar, the content it is handed). */
    public final ComposableLambdaImpl inner;
    public final byte kind;

    public ComposableLambda2(ComposableLambdaImpl inner, byte kind) {
        this.maxWidth = null;
        this.spacing = 0.0f;
        this.locale = null;
        this.content = null;
        this.enabled = null;
        this.label = null;
        this.inner = inner;
        this.kind = kind;
    }

    /** Kind 16: the handed content, composed as it is. */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The composer receives whether the low two change bits differ from 2, plus the low bit.
        // When it returns false, the group is skipped instead of composing inner; for example,
        // changed 2 passes false and lets the composer skip.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            this.inner.invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override // unnamed.Lambda3
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        ModifierFactory scope = (ModifierFactory) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        scope.getClass();
        // Same skip test, using mask 17 and value 16, i.e. bits 0 and 4 of the changed flags.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            MutableState enabledState = this.enabled;
            boolean isEnabled = ((Boolean) enabledState.getValue()).booleanValue();
            // Remembered slots are read in a fixed order, toggle first and label second;
            // reordering these reads would hand each callback the other's slot. The toggle is
            // created only while its slot is empty, so it survives recompositions.
            Object remembered = composer.rememberedValue();
            Object emptyMarker = ComposerEmpty.EMPTY;
            if (remembered == emptyMarker) {
                remembered = new EnabledLambda(enabledState, (byte) 6);
                composer.updateRememberedValue(remembered);
            }
            Function1 onToggle = (Function1) remembered;
            Function1 contentCallback = this.content;
            boolean contentChanged = composer.changed(contentCallback);
            Object rememberedLabel = composer.rememberedValue();
            // The label callback is rebuilt when the content callback changed or its slot is
            // empty, so it always closes over the current content.
            if (contentChanged || rememberedLabel == emptyMarker) {
                rememberedLabel = new LabelLambda(contentCallback, enabledState, this.label, (byte) 3);
                composer.updateRememberedValue(rememberedLabel);
            }
            ContentLayouts.render(this.maxWidth, this.spacing, this.locale, isEnabled, onToggle, (Function1) rememberedLabel, composer, 24576);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
