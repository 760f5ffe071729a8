/*
 * Value pair of a sentence id and an int position, equal and hashed only when both match.
 */
package unnamed;

public class Sentence {
	public final String sentenceId;
	public final int ordinal;

	public Sentence(String str, int i) {
		sentenceId = str;
		ordinal = i;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Sentence)) {
			return false;
		}
		Sentence sentence = (Sentence) obj;
		return sentenceId.equals(sentence.sentenceId) && ordinal == sentence.ordinal;
	}

	@Override
	public int hashCode() {
		// For example, an id whose hash is 1 with ordinal 2 gives 1 * 31 + 2 = 33.
		return (sentenceId.hashCode() * 31) + Integer.hashCode(ordinal);
	}

	public String toString() {
		return "Sentence(sentenceId=" + sentenceId + ", ordinal=" + ordinal + ')';
	}
}
