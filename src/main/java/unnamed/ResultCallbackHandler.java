/*
 * A one-argument function whose kind decides how its argument reaches callbackTarget. Kind 0 reads
 * an Offset and passes its packed value with e24.i0 to a. Every other kind passes qjb.j of an r97
 * change to e and then calls a() on that change.
 */
package unnamed;

public final class ResultCallbackHandler implements ay3 {
    public final byte kind;
    public final w29 callbackTarget;

    public ResultCallbackHandler(w29 target, byte b) {
        this.kind = b;
        this.callbackTarget = target;
    }

    @Override
    public final Object c(Object obj) {
        switch (this.kind) {
            case 0:
                e24 source = e24.i0;
                this.callbackTarget.a(((androidx.compose.ui.geometry.Offset) obj).getPackedValue(), source);
                return tp9.a;
            case 1:
                r97 change = (r97) obj;
                this.callbackTarget.e(qjb.j(change, false));
                // a() runs only after the change has been forwarded to e.
                change.a();
                return tp9.a;
            default:
                r97 change2 = (r97) obj;
                this.callbackTarget.e(qjb.j(change2, false));
                change2.a();
                return tp9.a;
        }
    }
}
