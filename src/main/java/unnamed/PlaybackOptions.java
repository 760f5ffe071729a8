package unnamed;

/**
 * The conversation's geometry part of its foreground snapshot (PendingStateAction 2 reads it from
 * its supplier into ConversationForegroundSnapshot, and starts the playback when its level is above
 * 0; PlaybackController and RenderLambda take it along): the level of the layout the conversation
 * shows. Snapshots are compared with equals.
 */
public final class PlaybackOptions implements ConversationGeometry {
    public final int level;

    public PlaybackOptions(int level) {
        this.level = level;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof PlaybackOptions && ((PlaybackOptions) other).level == this.level;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.level);
    }

    @Override
    public String toString() {
        return "PlaybackOptions(level=" + this.level + ")";
    }
}
