package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

public final class StateActionHandler implements Function1 {
    public final byte kind;
    public final v15 state;

    public StateActionHandler(v15 state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        v15 v15Var = this.state;
        switch (b) {
            case 0: {
                nv4 coordinates = (nv4) obj;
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

                v15Var.u.c(newValue);

                ScopeUpdateScope scope = v15Var.b;
                vo7 owner = scope.a;
                if (owner != null) {
                    owner.c(scope, null);
                }
                return unit;
            }
            case 2: {
                bi4 bi4Var = (bi4) obj;
                v15Var.r.b(bi4Var.a);
                return unit;
            }
            case 3: {
                bi4 bi4Var = (bi4) obj;
                return v15Var.r.b(bi4Var.a);
            }
            default: {
                Boolean z = (Boolean) obj;
                v15Var.q.setValue(z);
                return unit;
            }
        }
    }
}
