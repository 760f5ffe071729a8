package unnamed;

import java.util.List;

public final class ChatStateHolder {
    public final Decoration a;
    public final g89 b;
    public final int c;
    public final boolean d;
    public final boolean e;
    public final boolean f;
    public final ax2 g;
    public final wr3 h;
    public PrefsStore j;
    public ov4 k;
    public final List i;

    public ChatStateHolder(Decoration a, ax2 g, wr3 h, g89 b, List i, boolean e) {
        this.a = a;
        this.b = b;
        // c is fixed at Integer.MAX_VALUE, and d and f are always true.
        c = Integer.MAX_VALUE;
        d = true;
        this.e = e;
        f = true;
        this.g = g;
        this.h = h;
        this.i = i;
    }

    public final void a(ov4 k) {
        PrefsStore j = this.j;
        // Rebuilt when missing, when the layout direction changes or when it reports itself stale
        if (j == null || k != this.k || j.a()) {
            this.k = k;
            g89 g = i89.b(b, k);
            j = new PrefsStore(a, this.g, h, g, i, e);
        }
        this.j = j;
    }
}
