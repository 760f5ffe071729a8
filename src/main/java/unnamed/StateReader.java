/*
 * A yx3 whose b() acts on store with key. Kinds 0 to 2 return store.a.c(key) cast to Boolean, and
 * every other kind calls store.f.c(key) and returns tp9.a.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateReader implements yx3 {
    public final NativePushFallbackOwner key;
    public final ChatState4 store;

    public final byte kind;

    public StateReader(ChatState4 chatState4, NativePushFallbackOwner nativePushFallbackOwner, byte b) {
        this.kind = b;
        this.store = chatState4;
        this.key = nativePushFallbackOwner;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException if the stored value is not a Boolean; a null
                // value is returned as null.
                return (Boolean) this.store.a.c(this.key);
            case 1:
                return (Boolean) this.store.a.c(this.key);
            case 2:
                return (Boolean) this.store.a.c(this.key);
            default:
                this.store.f.c(this.key);
                return tp9.a;
        }
    }
}
