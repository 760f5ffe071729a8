package unnamed;

/**
 * The conversation's geometry part of its foreground snapshot (PendingStateAction 2 reads it from
 * its supplier into ConversationForegroundSnapshot, and starts the playback when its level is above
 * 0; PlaybackController and RenderLambda take it along): the list's viewport height, the keyboard's
 * bottom inset and the level of the layout the conversation shows (the bottom bar's recorded
 * measurement), as DispatchedLambda 14 reads them (its Position). Snapshots are compared with equals.
 */
public final class PlaybackOptions implements ConversationGeometry {
    public final int viewportHeight;
    public final int bottomInset;
    public final int level;

    public PlaybackOptions(int viewportHeight, int bottomInset, int level) {
        this.viewportHeight = viewportHeight;
        this.bottomInset = bottomInset;
        this.level = level;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof PlaybackOptions && ((PlaybackOptions) other).viewportHeight == this.viewportHeight
                && ((PlaybackOptions) other).bottomInset == this.bottomInset && ((PlaybackOptions) other).level == this.level;
    }

    @Override
    public int hashCode() {
        return (Integer.hashCode(this.viewportHeight) * 31 + Integer.hashCode(this.bottomInset)) * 31 + Integer.hashCode(this.level);
    }

    @Override
    public String toString() {
        return "PlaybackOptions(viewportHeight=" + this.viewportHeight + ", bottomInset=" + this.bottomInset + ", level=" + this.level + ")";
    }
}
