/*
 * Draws the audio bar through AudioBarPartsKt.AudioBar inside a Compose restart group, and
 * registers AudioBarComposable with the same arguments so the bar can be redrawn on its own when
 * the state it read changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import java.util.Locale;

/** The audio bar of a media session (AudioBarParts.kt's AudioBar) in a restartable group whose restart is AudioBarComposable. */
public final class AudioBarLayout {
    private AudioBarLayout() {
    }

    public static void render(StateHolder stateHolder, ay3 action, long sessionId, Long selectedId, MediaSessionState layoutState,
            AudioBarState audioState, MediaSessionDiffer differ, Locale locale, AudioStateHolder audioStateHolder,
            ScrimProgressHolder scrimProgress, yx3 callback, Composer composer, int changed) {
        // The group key has to stay the same between compositions so the runtime matches this
        // group to its earlier slot.
        composer.startRestartGroup(-1418216453);
        // Passing 0 as both changed masks means AudioBar compares its arguments itself rather than
        // relying on this call's bits.
        AudioBarPartsKt.AudioBar(stateHolder, action, sessionId, selectedId, layoutState, audioState, differ, locale,
                audioStateHolder, scrimProgress, callback, composer, 0, 0);
        ScopeUpdateScope scope = composer.endRestartGroup();
        // endRestartGroup returns null when nothing in the group can be invalidated, so no restart
        // is registered then.
        if (scope != null) {
            // It is handed every argument and the caller's changed mask, which a restart needs to
            // draw the bar again.
            scope.updateScope(new AudioBarComposable(stateHolder, action, sessionId, selectedId, layoutState, audioState, differ,
                    locale, audioStateHolder, scrimProgress, callback, changed));
        }
    }
}
