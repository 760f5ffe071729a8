package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.SoftwareKeyboardController;

/**
 * The text-field copy's field state (MediaComposablesKt's EditableTextField, f3 kind 22, StateActionHandler): the layout
 * delegate, the edit state, the running input session, the highlight ranges and the callbacks the field hands on.
 */
public final class v15 {
    /** The layout delegate; replaced when the text, style or density change. */
    public r29 a;
    /** The field's recompose scope, invalidated after each value change. */
    public final ScopeUpdateScope b;
    public final SoftwareKeyboardController c;
    /** The edit state: X the last value, Y the editing buffer. */
    public final Edit d = new Edit();
    /** The running input session, null when there is none. */
    public e79 e;
    /** The untransformed text of the current value. */
    public fw j;
    public final MutableState k = UiFactories.mutableStateOf(a84.None);
    /** Whether the floating toolbar is to show (TextFieldSelectionHandles shows or hides it to match). */
    public final MutableState l = UiFactories.mutableStateOf(Boolean.FALSE);
    /** Whether the selection's start handle and its end handle show. */
    public final MutableState m = UiFactories.mutableStateOf(Boolean.TRUE);
    public final MutableState n = UiFactories.mutableStateOf(Boolean.TRUE);
    public final MutableState o = UiFactories.mutableStateOf(Boolean.FALSE);
    /** Raised when the layout delegate was replaced. */
    public boolean p;
    public final MutableState q = UiFactories.mutableStateOf(Boolean.TRUE);
    public final KeyboardActionRunner r;
    public final MutableState s = UiFactories.mutableStateOf(Boolean.FALSE);
    public final MutableState t = UiFactories.mutableStateOf(Boolean.FALSE);
    /** The caller's own onValueChange, set on every pass. */
    public kotlin.jvm.functions.Function1 u;
    /** The value change handler the session and the selection manager call. */
    public final StateActionHandler v = new StateActionHandler(this, (byte) 1);
    /** The ime action handler: runs the keyboard action. */
    public final StateActionHandler w = new StateActionHandler(this, (byte) 2);
    public final eq y = new eq();
    /** The selection background colour, set on every pass. */
    public long z;
    /** The selection preview range, drawn in the selection colour. */
    public final MutableState A = UiFactories.mutableStateOf(new v79(v79.b));
    /** The deletion preview range, drawn in the text colour at a fifth of its alpha. */
    public final MutableState B = UiFactories.mutableStateOf(new v79(v79.b));
    private final MutableState hasFocus = UiFactories.mutableStateOf(Boolean.FALSE);
    private final MutableState layoutResult = UiFactories.mutableStateOf(null);
    private LayoutCoordinates layoutCoordinates;

    public v15(r29 delegate, RecomposeScope scope, SoftwareKeyboardController keyboard) {
        this.a = delegate;
        this.b = (ScopeUpdateScope) scope;
        this.c = keyboard;
        this.r = new KeyboardActionRunner(keyboard);
    }

    /** Whether the field has focus. */
    public boolean b() {
        return (Boolean) hasFocus.getValue();
    }

    /** The field gained or lost focus (its focus handler, gj2). */
    public void setFocused(boolean focused) {
        hasFocus.setValue(focused);
    }

    /** The field's layout coordinates, null before it is placed. */
    public LayoutCoordinates c() {
        return layoutCoordinates;
    }

    /** The current layout result, null before the first layout. */
    public l79 d() {
        return (l79) layoutResult.getValue();
    }

    public void e(long range) {
        B.setValue(new v79(range));
    }

    public void f(long range) {
        A.setValue(new v79(range));
    }

    /** The edit processor's state: the last value handed on and the editing buffer. */
    public static final class Edit {
        public Object X;
        public Object Y;
    }

    /** A new layout result (the inner field's measure in MediaComposablesKt's decoration box content, ej2). */
    public void setLayoutResult(l79 result) {
        layoutResult.setValue(result);
    }
}
