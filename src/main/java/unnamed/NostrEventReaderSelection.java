/*
 * Value pair of a DocumentState card and an optional authored reference, compared and hashed on
 * both.
 */
package unnamed;

public final class NostrEventReaderSelection {
    public final DocumentState card;
    public final String authoredReference;

    public NostrEventReaderSelection(DocumentState documentState, String str) {
        this.card = documentState;
        this.authoredReference = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NostrEventReaderSelection) {
            NostrEventReaderSelection nostrEventReaderSelection = (NostrEventReaderSelection) obj;
            // card is compared with equals directly and must not be null; the reference may be
            // null, and two nulls match.
            if (this.card.equals(nostrEventReaderSelection.card) && BoxModifierFactory.equalsNullSafe(this.authoredReference, nostrEventReaderSelection.authoredReference)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.card.hashCode() * 31;
        String str = this.authoredReference;
        // A null reference adds 0, so (card, null) hashes to 31 times the card's hash.
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "NostrEventReaderSelection(card=" + this.card + ", authoredReference=" + this.authoredReference + ")";
    }
}
