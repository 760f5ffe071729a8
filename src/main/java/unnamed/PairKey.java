package unnamed;

public final class PairKey extends TextDefaults {
    public final TextDefaults delegate;
    public final int slot;

    public PairKey(TextDefaults textDefaults, int i) {
        this.delegate = textDefaults;
        this.slot = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof PairKey && ((PairKey) obj).delegate.equals(this.delegate) && ((PairKey) obj).slot == this.slot;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode() + (this.slot * 31);
    }
}
