/*
 * Deletes up to lengthBeforeCursor code points just before the selection start and up to
 * lengthAfterCursor just after the selection end in an EditingBuffer. A high surrogate followed by
 * a low surrogate counts as one code point but two chars. Both counts stop at the buffer edges
 * instead of failing. Commands with the same two lengths are equal and hash alike.
 */
package unnamed;

import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditingBuffer;

public final class DeleteSurroundingCodePointsCommand implements EditCommand {
    public final int lengthAfterCursor;
    public final int lengthBeforeCursor;

    public DeleteSurroundingCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        boolean z = false;
        // Either length being negative reports through ArgumentChecks.fail, with both values in
        // the message.
        if (lengthBeforeCursor >= 0 && lengthAfterCursor >= 0) {
            z = true;
        }
        if (!z) {
            ArgumentChecks.fail("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public final void applyTo(EditingBuffer editingBuffer) {
        // currentCp counts chars, not code points, going backward from the selection start.
        int currentCp = 0;
        for (int i = 0; i < this.lengthBeforeCursor; i++) {
            int next = currentCp + 1;
            int selectionStart = editingBuffer.getSelectionStart$ui_text();
            // Reaching the start of the text caps the count at selectionStart. For example,
            // selectionStart 1 with lengthBeforeCursor 3 deletes only one char.
            if (selectionStart <= next) {
                currentCp = selectionStart;
                break;
            }
            char first = editingBuffer.get$ui_text(selectionStart - next - 1);
            char second = editingBuffer.get$ui_text(editingBuffer.getSelectionStart$ui_text() - next);
            // For example, with text "a" followed by a surrogate pair and selectionStart 3, the
            // first step reads chars 1 and 2, finds the pair, and counts 2 chars for that one code
            // point.
            if (Character.isHighSurrogate(first) && Character.isLowSurrogate(second)) {
                currentCp += 2;
            } else {
                currentCp = next;
            }
        }
        int currentCp2 = 0;
        for (int i2 = 0; i2 < this.lengthAfterCursor; i2++) {
            int next = currentCp2 + 1;
            int selectionEnd = editingBuffer.getSelectionEnd$ui_text();
            int textLength = editingBuffer.getLength$ui_text();
            // Going forward from the selection end, the count is capped at the chars left before
            // textLength.
            if (selectionEnd + next >= textLength) {
                currentCp2 = textLength - editingBuffer.getSelectionEnd$ui_text();
                break;
            }
            char first2 = editingBuffer.get$ui_text(editingBuffer.getSelectionEnd$ui_text() + next - 1);
            char second2 = editingBuffer.get$ui_text(editingBuffer.getSelectionEnd$ui_text() + next);
            if (Character.isHighSurrogate(first2) && Character.isLowSurrogate(second2)) {
                currentCp2 += 2;
            } else {
                currentCp2 = next;
            }
        }
        // The text after the selection is deleted first, and the selection start is read again
        // afterward rather than reused, before the chars in front of it are deleted.
        int firstLength = editingBuffer.getSelectionEnd$ui_text();
        editingBuffer.delete$ui_text(firstLength, firstLength + currentCp2);
        int secondLength = editingBuffer.getSelectionStart$ui_text();
        editingBuffer.delete$ui_text(secondLength - currentCp, secondLength);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteSurroundingCodePointsCommand)) {
            return false;
        }
        DeleteSurroundingCodePointsCommand otherCommand = (DeleteSurroundingCodePointsCommand) other;
        return this.lengthBeforeCursor == otherCommand.lengthBeforeCursor && this.lengthAfterCursor == otherCommand.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal commands give equal hashes.
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return StringUtils.concat("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=", this.lengthBeforeCursor, ", lengthAfterCursor=", this.lengthAfterCursor, ")");
    }
}
