/*
 * Supplies a component according to a kind byte: kind 0 hands back the stored registrar, and any
 * other kind wraps the stored source in a new identity.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

public final class ProviderSwitch implements ComponentProvider {
    public final byte kind;
    public final Object value;

    public ProviderSwitch(Object obj, byte kind) {
        this.kind = kind;
        this.value = obj;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The stored value is cast, so a value of another type throws ClassCastException
                // here.
                return (ComponentRegistrar) this.value;
            default:
                // A new FirebaseInstanceIdentity is built on each get, so successive calls do not
                // share an instance.
                return new FirebaseInstanceIdentity((InstanceSource) this.value);
        }
    }
}
