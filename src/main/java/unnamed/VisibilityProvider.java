package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.material3.SheetValue;

public final class VisibilityProvider implements Function0 {
    public final byte kind;

    public final cf8 state;

    public VisibilityProvider(cf8 state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                Boolean rawValue = Boolean.valueOf((SheetValue) this.state.d.getValue() != SheetValue.Hidden);
                return rawValue;

            default: {
                ok anchoredState = this.state.e;
                SheetValue drawerValue;
                if (anchoredState.l.getValue() != null) {
                    drawerValue = (SheetValue) anchoredState.i.getValue();
                } else {
                    float currentValue = anchoredState.j.g();
                    if (!Float.isNaN(currentValue)) {
                        float anchor = anchoredState.c().f(this.state.d());
                        if (!Float.isNaN(anchor) && currentValue != anchor) {
                            SheetValue closest = (SheetValue) anchoredState.c().a(currentValue);
                            drawerValue = closest == null ? this.state.d() : closest;
                        } else {
                            drawerValue = this.state.d();
                        }
                    } else {
                        drawerValue = this.state.d();
                    }
                }
                return drawerValue;
            }
        }
    }
}
