package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * The read-aloud's player as SwitchTask 5 checks it when the media-mix volume changes: the playback state it follows
 * (an ActivePlayback while it speaks) and whether the playing utterance must pick up a changed setting.
 */
public final class VoicePlayer {
    public final StateFlow state;
    public boolean needsRefresh;

    public VoicePlayer(StateFlow state) {
        this.state = state;
    }
}
