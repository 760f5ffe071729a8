/*
 * Value key for a push fallback owner: two owners are equal only when the account reference,
 * runtime and all three generation counters match, so a change in any counter gives a distinct
 * owner.
 */
package unnamed;

/**
 * Identifies the owner of a native push fallback by account, runtime and generation counters.
 */
public final class NativePushFallbackOwner {
    public final String accountRef;
    public final ShutdownRequest runtime;
    public final int runtimeGeneration;
    public final long accountSwitchGeneration;
    public final long intentGeneration;
    /** The account reference under the name that MultiCaseFunction2 kind 10 reads. */
    public final String a;

    /**
     * accountRef and a get the same string, so a always mirrors accountRef and is left out of
     * equals, hashCode and toString.
     */
    public NativePushFallbackOwner(String str, ShutdownRequest shutdownRequest, int i, long j, long j2) {
        this.accountRef = str;
        this.a = str;
        this.runtime = shutdownRequest;
        this.runtimeGeneration = i;
        this.accountSwitchGeneration = j;
        this.intentGeneration = j2;
    }

    public final String getAccountRef() {
        return this.accountRef;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativePushFallbackOwner)) {
            return false;
        }
        NativePushFallbackOwner nativeFallbackOwner = (NativePushFallbackOwner) obj;
        // accountRef and runtime use null-safe checks; the three counters are compared with ==.
        if (!UiUtils.equalsNullSafe(this.accountRef, nativeFallbackOwner.accountRef)) {
            return false;
        }
        if (!UiUtils.equalsNullSafe(this.runtime, nativeFallbackOwner.runtime)) {
            return false;
        }
        if (this.runtimeGeneration == nativeFallbackOwner.runtimeGeneration && this.accountSwitchGeneration == nativeFallbackOwner.accountSwitchGeneration && this.intentGeneration == nativeFallbackOwner.intentGeneration) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds accountRef, runtime, runtimeGeneration and accountSwitchGeneration in that order
        // with factor 31, then adds the hash of intentGeneration; accountRef and runtime are
        // dereferenced, so hashing needs both non-null.
        int combine = ExceptionFactory.mix(Formatting.combineInt(this.runtimeGeneration, (this.runtime.hashCode() + (this.accountRef.hashCode() * 31)) * 31, 31), 31, this.accountSwitchGeneration);
        return Long.hashCode(this.intentGeneration) + combine;
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("NativePushFallbackOwner(accountRef=");
        m.append(this.accountRef);
        m.append(", runtime=");
        m.append(this.runtime);
        m.append(", runtimeGeneration=");
        m.append(this.runtimeGeneration);
        m.append(", accountSwitchGeneration=");
        m.append(this.accountSwitchGeneration);
        m.append(", intentGeneration=");
        m.append(this.intentGeneration);
        m.append(")");
        return m.toString();
    }
}
