/*
 * Immutable value that pairs two flags: whether text was committed by the input method editor and
 * whether a suggestion was selected. equals and hashCode both use the two flags, and toString
 * shows them.
 */
package unnamed;

public final class InputTextSuggestionState {

	public InputTextSuggestionState(boolean isCommittedByInputMethodEditor2, boolean suggestionSelected) {
		super();
		this.isCommittedByInputMethodEditor = isCommittedByInputMethodEditor2;
		this.suggestionSelected = suggestionSelected;
		return;
	}

    /**
     * For example, committed true and selected false gives 1231 * 31 + 1237 = 39398, because
     * Boolean.hashCode returns 1231 for true and 1237 for false.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.suggestionSelected) + (Boolean.hashCode(this.isCommittedByInputMethodEditor) * 31);
    }

	@Override
	public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputTextSuggestionState)) {
            return false;
        }
        InputTextSuggestionState other = (InputTextSuggestionState) obj;
        if (this.isCommittedByInputMethodEditor != other.isCommittedByInputMethodEditor) {
            return false;
        }
        return this.suggestionSelected == other.suggestionSelected;
    }

    @Override
    public final String toString() {
        return "InputTextSuggestionState(isCommittedByInputMethodEditor=" + this.isCommittedByInputMethodEditor
                + ", suggestionSelected=" + this.suggestionSelected + ")";
    }

	public final boolean isCommittedByInputMethodEditor;
	public final boolean suggestionSelected;
}
