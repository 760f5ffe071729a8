/*
 * Value holder for the pane's closing state, compared by its value alone; Objects.equals and
 * Objects.hashCode let a null value equal another null.
 */
package unnamed;

import java.util.Objects;

/** The side pane going, still holding the value it was open on (ChatPaneState). */
public final class ChatPaneClosing implements ChatPaneState {
    private final Object value;

    public ChatPaneClosing(Object value) {
        this.value = value;
    }

    public Object value() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        // A ChatPaneOpen with the same value is never equal, since the class must match.
        return other instanceof ChatPaneClosing && Objects.equals(((ChatPaneClosing) other).value, this.value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "ChatPaneClosing(" + this.value + ")";
    }
}
