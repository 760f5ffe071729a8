package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A DisposableEffect's body picked by kind. 2 is ComposeUiDefaults.rememberSelection's, keyed on the list's session
 * controller: when the effect leaves, its result stops the controller (CleanupTask's default kind,
 * SessionController.stop: the list goes back to where the session began and the session's job is cancelled).
 */
public final class MultiCaseFunction implements Function1 {
    public final Object target;
    public final byte kind;

    public MultiCaseFunction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        return new CleanupTask(this.target, (byte) 25);
    }
}
