/*
 * Keeps eleven values from construction. Each call to m with a Composer and an Integer passes all
 * eleven, the composer and a computed int to AudioBarLayout.render, then returns tp9.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Locale;

public final class AudioBarComposable implements oy3 {
    public final StateHolder stateHolder;
    public final ay3 action;
    public final long sessionId;
    /**
     * Boxed, so unlike sessionId it may be null.
     */
    public final Long selectedId;
    public final MediaSessionState layoutState;
    public final AudioBarState audioState;
    public final MediaSessionDiffer differ;
    public final Locale locale;
    public final AudioStateHolder audioStateHolder;
    public final ScrimProgressHolder scrimProgress;
    public final yx3 callback;

    /**
     * Each argument except the trailing int is copied into the matching field.
     */
    public AudioBarComposable(StateHolder stateHolder, ay3 action, long j, Long l, MediaSessionState mediaSessionState, AudioBarState audioBarState, MediaSessionDiffer mediaSessionDiffer, Locale locale, AudioStateHolder audioStateHolder, ScrimProgressHolder scrimProgressHolder, yx3 callback, int i) {
        this.stateHolder = stateHolder;
        this.action = action;
        this.sessionId = j;
        this.selectedId = l;
        this.layoutState = mediaSessionState;
        this.audioState = audioBarState;
        this.differ = mediaSessionDiffer;
        this.locale = locale;
        this.audioStateHolder = audioStateHolder;
        this.scrimProgress = scrimProgressHolder;
        this.callback = callback;
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The int passed to render always comes from IntUtils.o0(221185); the Integer in obj2 is
        // unboxed but does not feed into it.
        int o0 = IntUtils.o0(221185);
        AudioBarLayout.render(this.stateHolder, this.action, this.sessionId, this.selectedId, this.layoutState, this.audioState, this.differ, this.locale, this.audioStateHolder, this.scrimProgress, this.callback, composer, o0);
        return tp9.a;
    }
}
