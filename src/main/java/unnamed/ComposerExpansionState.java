/*
 * Value object pairing a DisplayMode with an optional manual height in pixels. Equality, hashing
 * and the text form cover both fields.
 */
package unnamed;

public final class ComposerExpansionState {
    public final DisplayMode mode;
    public final Float manualHeightPx;

    public ComposerExpansionState(DisplayMode mode, Float manualHeightPx) {
        // mode.getClass() throws NullPointerException for a null mode before anything is stored.
        mode.getClass();
        this.mode = mode;
        this.manualHeightPx = manualHeightPx;
    }

    /**
     * Bit 0 of the flag picks the mode: set gives Automatic and clear gives FullScreen. The manual
     * height is always null here. Example: 1 gives Automatic and 0 gives FullScreen.
     */
    public ComposerExpansionState(int i) {
        this((i & 1) != 0 ? DisplayMode.Automatic : DisplayMode.FullScreen, null);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ComposerExpansionState)) {
            return false;
        }
        ComposerExpansionState other = (ComposerExpansionState) o;
        if (mode != other.mode) {
            return false;
        }
        if (!uo4.l(manualHeightPx, other.manualHeightPx)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier fold over mode, with a null height contributing 0.
        int result = mode.hashCode() * 31;
        Float manualHeightPx = this.manualHeightPx;
        return result + (manualHeightPx == null ? 0 : manualHeightPx.hashCode());
    }

    @Override
    public final String toString() {
        return "ComposerExpansionState(mode=" + mode + ", manualHeightPx=" + manualHeightPx + ")";
    }
}
