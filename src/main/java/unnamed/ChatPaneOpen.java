/*
 * Value holder for the pane's open state, compared and hashed by its value alone, with null
 * allowed through Objects.equals and Objects.hashCode.
 */
package unnamed;

import java.util.Objects;

/** The side pane open on a value (ChatPaneState). */
public final class ChatPaneOpen implements ChatPaneState {
    private final Object value;

    public ChatPaneOpen(Object value) {
        this.value = value;
    }

    public Object value() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        // An open and a closing state on one value stay unequal, since the class must match.
        return other instanceof ChatPaneOpen && Objects.equals(((ChatPaneOpen) other).value, this.value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.value);
    }

    @Override
    public String toString() {
        return "ChatPaneOpen(" + this.value + ")";
    }
}
