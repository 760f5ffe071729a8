package unnamed;

import java.util.Objects;

/**
 * A key whose change resets remembered state (ComposerPaneKt.rememberTextState's reset key; AppCoroutine.notifyKeyChange
 * dispatches when the previous and current keys differ): two keys are the same when their values are equal.
 */
public final class StateKey {
    public final Object value;

    public StateKey(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof StateKey key && Objects.equals(this.value, key.value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.value);
    }
}
