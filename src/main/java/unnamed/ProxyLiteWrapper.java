/*
 * Wraps a new ProxyLite in the d04 base; addPayload and reset each call e() first, then forward to
 * the ProxyLite held in Y.
 */
package unnamed;

public final class ProxyLiteWrapper extends d04 implements wz5 {

    public ProxyLiteWrapper() {
        super(ProxyLite.newInstance());
    }

    @Override
    public final h04 a() {
        return X;
    }

    @Override
    public final Object clone() {
        return d_2();
    }

    public final void addPayload(PayloadBytes payload) {
        e();
        ((ProxyLite) Y).addPayload(payload);
    }

    public final void reset() {
        e();
        ((ProxyLite) Y).reset();
    }
}
