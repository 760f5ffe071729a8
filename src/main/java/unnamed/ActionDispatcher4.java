/*
 * Adapts oy3's two-argument m to one of three CalendarUtils render calls, chosen by the opcode
 * fixed at construction. Each call gets the stored Calendar2, the callbacks and the composer. The
 * second argument must be an Integer, but only its type is checked.
 */
package unnamed;

public final class ActionDispatcher4 implements oy3 {

    public final byte opcode;
    public final Calendar2 store;
    public final CalendarCallbacks callbacks;
    public final int mask;

    public ActionDispatcher4(Calendar2 store, CalendarCallbacks callbacks, int mask, byte opcode) {
        this.opcode = opcode;
        this.store = store;
        this.callbacks = callbacks;
        this.mask = mask;
    }

    @Override
    public final Object m(Object p1, Object p2) {
        sz3 composer = (sz3) p1;
        ((Integer) p2).getClass();
        // The low bit is forced on before adjustment, so a mask of 6 becomes 7; all three branches
        // get the same flags.
        int flags = IntUtils.adjustFlags(this.mask | 1);
        switch (this.opcode) {
            case 0:
                CalendarUtils.header(this.store, this.callbacks, composer, flags);
                return tp9.a;
            case 1:
                CalendarUtils.content(this.store, this.callbacks,  composer, flags);
                return tp9.a;
            // Any opcode other than 0 or 1 renders the footer.
            default:
                CalendarUtils.footer(this.store, this.callbacks,  composer, flags);
                return tp9.a;
        }
    }
}
