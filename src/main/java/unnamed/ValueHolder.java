package unnamed;

/**
 * The parent of a value that was applied to a text field (AppliedValue, which wraps the
 * TextFieldValue) and of a draft source (DraftSource); AppliedValue's equality is its own.
 */
public interface ValueHolder {
    /** What it holds (ClassSimpleNameProperty reads it; a DraftSource's value is the draft repository). */
    Object getValue();
}
