package unnamed;

import java.security.SecureRandom;

/**
 * A per-thread SecureRandom (SecureBytes' holder, kind 2: the only kind any file makes), so that
 * threads do not share one generator.
 */
public final class ls extends ThreadLocal {
    public final byte kind;

    public ls(byte kind) {
        this.kind = kind;
    }

    @Override
    protected final Object initialValue() {
        return new SecureRandom();
    }
}
