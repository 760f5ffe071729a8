/*
 * Key handler whose c unwraps a KeyEventWrapper and returns whether the event was handled, running
 * the stored callback when it acts. Kind 0 matches the dismiss key, picks a KeyDecision from the
 * event type and acts by that decision's ordinal. Any other kind runs the callback only when
 * enabled and ShortcutKeys.matches accepts the event.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Key event callback that runs an action when it is enabled and the key matches.
 */
public final class KeyEventInterceptor implements ay3 {
    public final byte kind;
    public final boolean enabled;
    public final yx3 callback;

    public KeyEventInterceptor(boolean enabled, yx3 callback, byte kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object c(Object value) {
        switch (this.kind) {
            case 0: {
                KeyEvent event = ((KeyEventWrapper) value).keyEvent;
                event.getClass();
                boolean allowedByShortcut = KeyMatcher.matches(KeyCodeMapper.fromKeyCode(event.getKeyCode()), KeyMatcher.DISMISS_KEY);
                int eventType = KeyEventClassifier.type(event);
                boolean handled = false;
                KeyDecision decision;
                if (this.enabled && allowedByShortcut) {
                    // Event type 2 selects DISMISS and any other type of a matching key selects
                    // CONSUME; what each does follows from its ordinal below.
                    if (eventType == 2) {
                        decision = KeyDecision.DISMISS;
                    } else {
                        decision = KeyDecision.CONSUME;
                    }
                } else {
                    decision = KeyDecision.IGNORE;
                }

                // Ordinal 0 returns false and ordinal 1 returns true. Ordinal 2 runs the callback
                // and returns true. Any other ordinal calls ErrorReporter2.fail and returns null.
                int ordinal = decision.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            ErrorReporter2.fail();
                            return null;
                        }
                        this.callback.b();
                    }
                    handled = true;
                }
                // Boxed to Boolean because c returns Object.
                return handled;
            }
            default: {
                KeyEvent event = ((KeyEventWrapper) value).keyEvent;
                Boolean handled;
                if (this.enabled && ShortcutKeys.matches(event)) {
                    this.callback.b();
                    handled = Boolean.TRUE;
                } else {
                    handled = Boolean.FALSE;
                }

                return handled;
            }
        }
    }

}
