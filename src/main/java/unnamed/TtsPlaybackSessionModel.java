/*
 * Immutable snapshot of a text-to-speech playback session as four flags: active, playing,
 * navigation enabled and preparing. equals compares all four, and toString lists them in
 * constructor order.
 */
package unnamed;

public final class TtsPlaybackSessionModel {

	public TtsPlaybackSessionModel(boolean isActive, boolean isPlaying, boolean navigationEnabled, boolean isPreparing) {
		super();
		this.isActive = isActive;
		this.isPlaying = isPlaying;
		this.navigationEnabled = navigationEnabled;
		this.isPreparing = isPreparing;
		return;
	}

    @Override
    public final boolean equals(Object obj) {
        // other stays false unless obj is this same instance. A model whose four flags all match
        // returns true directly, and anything else returns false.
        boolean other = false;
        if (this == obj) {
            other = true;
        } else {
            if (obj instanceof TtsPlaybackSessionModel) {
                TtsPlaybackSessionModel model = (TtsPlaybackSessionModel) obj;
                if (this.isActive == model.isActive && this.isPlaying == model.isPlaying && this.navigationEnabled == model.navigationEnabled && this.isPreparing == model.isPreparing) {
                    return true;
                }
            }
        }
        return other;
    }

	@Override
	public final int hashCode() {
        // isActive's hash times 31 is passed through BooleanHashUtils.combine with isPlaying and
        // then with navigationEnabled, and isPreparing's hash is added last, so the flags are
        // mixed in declaration order.
        return Boolean.hashCode(this.isPreparing) + BooleanHashUtils.combine(BooleanHashUtils.combine(Boolean.hashCode(this.isActive) * 31, 31, this.isPlaying), 31, this.navigationEnabled);
    }

	@Override
	public final String toString() {
        StringBuilder sb = new StringBuilder("TtsPlaybackSessionModel(isActive=");
        sb.append(this.isActive);
        sb.append(", isPlaying=");
        sb.append(this.isPlaying);
        sb.append(", navigationEnabled=");
        sb.append(this.navigationEnabled);
        sb.append(", isPreparing=");
        sb.append(this.isPreparing);
        sb.append(')');
        return sb.toString();
    }

	public final boolean isActive;
	public final boolean isPlaying;
	public final boolean navigationEnabled;
	public final boolean isPreparing;
}
