/*
 * Passes the given h04 message to the d04 base; clone() and a() return inherited values.
 */
package unnamed;

public final class CloneableWrapper extends d04 implements wz5 {

    @Override
    public final h04 a() {
        return X;
    }

    @Override
    public final Object clone() {
        return d_2();
    }

    public CloneableWrapper(h04 message) {
        super(message);
    }
}
