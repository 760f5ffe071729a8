package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.text.input.ImeAction;

public final class StateActionHandler implements ay3 {
    public final byte kind;
    public final v15 state;

    public StateActionHandler(v15 state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object c(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        v15 v15Var = this.state;
        switch (b) {
            case 0: {
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                l79 l79Var = v15Var.d();
                if (l79Var != null) {
                    l79Var.c = coordinates;
                }
                return unit;
            }
            case 1: {
                MutableState toggle = v15Var.t;
                TextFieldValue newValue = (TextFieldValue) obj;
                String text = newValue.getAnnotatedString().getText();
                fw current = v15Var.j;
                if (!uo4.l(text, current != null ? current.Y : null)) {
                    a84 none = a84.None;
                    v15Var.k.setValue(none);
                    if ((Boolean) toggle.getValue()) {
                        toggle.setValue(Boolean.FALSE);
                    } else {
                        v15Var.s.setValue(Boolean.FALSE);
                    }
                }
                long j = v79.b;
                v15Var.f(j);
                v15Var.e(j);

                v15Var.u.invoke(newValue);

                ScopeUpdateScope scope = v15Var.b;
                RecomposeScope owner = (RecomposeScope) scope;
                if (owner != null) {
                    owner.invalidate();
                }
                return unit;
            }
            case 2: {
                ImeAction bi4Var = (ImeAction) obj;
                v15Var.r.b(bi4Var.hashCode());
                return unit;
            }
            case 3: {
                ImeAction bi4Var = (ImeAction) obj;
                return v15Var.r.b(bi4Var.hashCode());
            }
            default: {
                Boolean z = (Boolean) obj;
                v15Var.q.setValue(z);
                return unit;
            }
        }
    }
}
