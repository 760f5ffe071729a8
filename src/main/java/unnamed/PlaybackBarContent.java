package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** The play surface's content in AudioPlaybackContent: the button's label for its state, in the given colour. */
public final class PlaybackBarContent implements Function2 {
    private final PlayState style;
    private final long color;

    public PlaybackBarContent(PlayState style, long color, byte tag) {
        this.style = style;
        this.color = color;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        AudioPlaybackNames.PlaybackBarLabel(style, color, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
