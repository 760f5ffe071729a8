package unnamed;

/**
 * The parent of a value that was applied to a text field (AppliedValue, which wraps the
 * TextFieldValue). It declares no members: AppliedValue's equality is its own.
 */
public interface ValueHolder {
}
