/*
 * Applies new settings to a c08. It stores the flag, key, mode, payload and items. When the flag
 * or key changed and a registration e0 exists, that registration is released through a0(),
 * cleared, and c08.a() is called.
 */
package unnamed;

public final class StateUpdater2 implements yx3 {
    public final c08 this$0;
    public final z08 mode;
    public final h08 flag;
    public final String key;
    public final Object payload;
    public final Object[] items;

    public StateUpdater2(c08 c08Var, z08 z08Var, h08 h08Var, String str, Object obj, Object[] objArr) {
        this.this$0 = c08Var;
        this.mode = z08Var;
        this.flag = h08Var;
        this.key = str;
        this.payload = obj;
        this.items = objArr;
    }

    @Override
    public final Object b() {
        c08 c08Var = this.this$0;
        h08 current = c08Var.Y;
        h08 h08Var = this.flag;
        // outdated keeps 1 only if the key changed and otherwise takes flagChanged, so it ends as
        // flag-changed or key-changed; for example, same key with a new flag gives 1, and same key
        // with the same flag gives 0.
        int outdated = 1;
        int flagChanged;
        if (current != h08Var) {
            c08Var.Y = h08Var;
            flagChanged = 1;
        } else {
            flagChanged = 0;
        }
        String currentKey = c08Var.Z;
        String str = this.key;
        if (!uo4.l(currentKey, str)) {
            c08Var.Z = str;
        } else {
            outdated = flagChanged;
        }
        // Mode, payload and items are overwritten on every call and do not affect outdated.
        c08Var.X = this.mode;
        c08Var.c0 = this.payload;
        c08Var.d0 = this.items;
        // An entry registered under a stale flag or key is dropped and registered again.
        g08 g08Var = c08Var.e0;
        // With no existing registration nothing is redone here, even when the flag or key changed.
        if (g08Var != null && outdated != 0) {
            ((tz) g08Var).a0();
            c08Var.e0 = null;
            c08Var.a();
        }
        return tp9.a;
    }
}
