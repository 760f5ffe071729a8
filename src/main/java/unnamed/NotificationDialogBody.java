package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The notification dialogs' bodies (VibrationComposables): SwitchedLambda's kinds 26 (the vibration
 * pattern list over its selected state and context) and 27 (the status levels and their change
 * callback), under the name the dialogs build them by.
 */
public final class NotificationDialogBody implements Function2 {
    private final SwitchedLambda body;

    public NotificationDialogBody(Object first, Object second, byte kind) {
        this.body = new SwitchedLambda(first, second, kind);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return body.invoke(composer, changed);
    }
}
