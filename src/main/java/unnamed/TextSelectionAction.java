/*
 * One class holds two zero-argument actions selected by variant, reusing the same fields with
 * different types. Variant 0 deletes text in the message composer, merges the edit into the
 * current field value and updates the composer state. Variant 1 ends text selection when the
 * anchor flag is false.
 */
package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TextSelectionAction extends az3 implements yx3 {
    public final byte variant;
    public final boolean $anchorIsStart;
    public final Object $registry;
    public final Function1 $onSelectionFinished;
    public final Object $onFinish;
    public final Object $secondaryLayout$delegate;

    /**
     * Variant 1: $registry is the layout registry, $onFinish a second callback, and
     * $secondaryLayout$delegate a Boolean state.
     */
    public TextSelectionAction(boolean z, SelectableTextLayoutRegistry selectableTextLayoutRegistry, Function1 function1, Function1 function12, MutableState mutableState2) {
        super(0, to4.class, "beginTextSelection", "MessageBubble$beginTextSelection(ZLdev/ipf/whitenoise/android/ui/conversation/messages/SelectableTextLayoutRegistry;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;)V", 0);
        this.variant = 1;
        this.$anchorIsStart = z;
        this.$registry = selectableTextLayoutRegistry;
        this.$onSelectionFinished = function1;
        this.$onFinish = function12;
        this.$secondaryLayout$delegate = mutableState2;
    }

    /**
     * Variant 0: $registry is the TextFieldValue state, $onFinish the ComposerTextState, and
     * $secondaryLayout$delegate the optional String; $anchorIsStart is forwarded to
     * mergeTextEdits.
     */
    public TextSelectionAction(boolean z, MutableState valueState, ComposerTextState composerTextState, String str, Function1 function1) {
        super(0, to4.class, "deleteFromComposer", "ComposerBar_8ZnmNXU$deleteFromComposer(ZLandroidx/compose/runtime/MutableState;Ldev/ipf/whitenoise/android/ui/conversation/composer/ComposerTextState;Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0);
        this.variant = 0;
        this.$anchorIsStart = z;
        this.$registry = valueState;
        this.$onFinish = composerTextState;
        this.$secondaryLayout$delegate = str;
        this.$onSelectionFinished = function1;
    }

    @Override
    public final Object b() {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        Object obj = this.$secondaryLayout$delegate;
        Object obj2 = this.$onFinish;
        Function1 function1 = this.$onSelectionFinished;
        Object obj3 = this.$registry;
        boolean z = this.$anchorIsStart;
        switch (b) {
            case 0: {
                // Deletes the selection, or the code point before the cursor when nothing is selected.
                MutableState valueState = (MutableState) obj3;
                ComposerTextState composerTextState = (ComposerTextState) obj2;
                String str = (String) obj;
                TextFieldValue textFieldValueSafeSelection = (TextFieldValue) valueState.getValue();
                textFieldValueSafeSelection.getClass();
                String text = textFieldValueSafeSelection.getAnnotatedString().getText();
                // The selection is packed into a long, with the start in the high 32 bits and the
                // end in the low 32 bits; min and max order it, so a selection from 7 back to 3
                // gives 3 and 7.
                long j = u69.selection(textFieldValueSafeSelection);
                int i = v79.c;
                int i2 = (int) (j >> 32);
                int i3 = (int) (j & 4294967295L);
                int iClampInt = zl7.C(Math.min(i2, i3), 0, text.length());
                int iClampInt2 = zl7.C(Math.max(i2, i3), iClampInt, text.length());
                // z2 is true only for a non-empty selection.
                boolean z2 = iClampInt != iClampInt2;
                int iClampInt3;
                if (z2) {
                    iClampInt3 = zl7.C(iClampInt, 0, text.length());
                    // A start that sits between a high surrogate at i-1 and a low surrogate at i
                    // moves back one, so the pair is not split; in "a😀b", start 2 becomes 1.
                    if (1 <= iClampInt3 && iClampInt3 < text.length()) {
                        int i4 = iClampInt3 - 1;
                        if (Character.isHighSurrogate(text.charAt(i4))) {
                            int i5 = iClampInt3 + 0;
                            if (Character.isLowSurrogate(text.charAt(i5))) {
                                iClampInt3 = i4;
                            }
                        }
                    }
                } else {
                    // With no selection, the cursor position passes through aab.f.
                    iClampInt3 = aab.f(iClampInt, text);
                }
                // With a selection the end passes through aab.f; otherwise start and end are the
                // same cursor position until the step back below.
                iClampInt = z2 ? aab.f(iClampInt2, text) : iClampInt3;
                TextFieldValue textFieldValueDeleteRange = null;
                // A cursor at 0 with nothing selected has nothing before it, so no edit is built
                // and the state is left untouched.
                if (iClampInt3 != 0 || z2) {
                    if (!z2) {
                        // Steps back one code point so a surrogate pair goes whole; with "a😀" and
                        // the cursor at 3, the start becomes 1 and both chars 1..3 are removed.
                        iClampInt3 = text.offsetByCodePoints(iClampInt3, -1);
                    }
                    if (iClampInt < iClampInt3) {
                        // An end before the start is reported through id4.s, and the action
                        // returns null instead of Unit.
                        id4.s(on3.p("End index (", iClampInt, ") is less than start index (", iClampInt3, ")."));
                        return null;
                    }
                    CharSequence sequence;
                    if (iClampInt == iClampInt3) {
                        // Equal indices leave the text unchanged.
                        sequence = text.subSequence(0, text.length());
                    } else {
                        // The buffer is sized to the remaining length, keeping [0, start) and
                        // [end, length).
                        StringBuilder sb = new StringBuilder(text.length() - (iClampInt - iClampInt3));
                        sb.append((CharSequence) text, 0, iClampInt3);
                        sb.append((CharSequence) text, iClampInt, text.length());
                        sequence = sb;
                    }
                    // The cursor collapses to the deletion start, and the composition is null.
                    textFieldValueDeleteRange = u69.create(new fw(sequence.toString()).value, w79.n(iClampInt3, iClampInt3), null);
                }
                if (textFieldValueDeleteRange != null) {
                    // The state is read again here, and the edit is merged into that value rather
                    // than into the snapshot taken above.
                    TextFieldValue textFieldValueMergeTextEdits = ComposerPaneKt.mergeTextEdits((TextFieldValue) valueState.getValue(), textFieldValueDeleteRange, z);
                    composerTextState.update(textFieldValueMergeTextEdits);
                    // The text callback runs only when str is null; the composer state is updated
                    // either way.
                    if (str == null) {
                        function1.invoke(textFieldValueMergeTextEdits);
                    }
                }
                return unit;
            }
            default: {
                SelectableTextLayoutRegistry registry = (SelectableTextLayoutRegistry) obj3;
                Function1 function12 = (Function1) obj2;
                MutableState mutableState2 = (MutableState) obj;
                // Nothing happens when the anchor flag is true; otherwise the registry entries are
                // cleared, the state is set to false, and the callbacks get false and then true,
                // in that order.
                if (!z) {
                    registry.entries.clear();
                    Boolean bool = Boolean.FALSE;
                    mutableState2.setValue(bool);
                    function1.invoke(bool);
                    function12.invoke(Boolean.TRUE);
                }
                return unit;
            }
        }
    }
}
