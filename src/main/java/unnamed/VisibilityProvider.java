package unnamed;

public final class VisibilityProvider implements yx3 {
    public final byte kind;

    public final cf8 state;

    public VisibilityProvider(cf8 state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                Boolean rawValue = Boolean.valueOf((df8) this.state.d.getValue() != df8.Hidden);
                return rawValue;

            default: {
                ok anchoredState = this.state.e;
                df8 drawerValue;
                if (anchoredState.l.getValue() != null) {
                    drawerValue = (df8) anchoredState.i.getValue();
                } else {
                    float currentValue = anchoredState.j.g();
                    if (!Float.isNaN(currentValue)) {
                        float anchor = anchoredState.c().f(this.state.d());
                        if (!Float.isNaN(anchor) && currentValue != anchor) {
                            df8 closest = (df8) anchoredState.c().a(currentValue);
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
