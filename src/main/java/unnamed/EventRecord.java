/*
 * Value object for a referenced event, holding a hex id, an author key, a kind and relay hints,
 * with a title derived from the id. Equality, hashing and toString use the four constructor
 * values; title and eventId come from the id and add nothing to them.
 */
package unnamed;

import java.util.List;

public final class EventRecord
        implements ChatMetadata {

    public final String eventIdHex;

    public final String authorPubkeyHex;

    public final Int32Value kind;

    public final List<String> relayHints;

    public final String title;

    /** The event's id under the name the load's background body reads it (DmAppStateWorker 3's pointer match). */
    public final String eventId;

    public EventRecord(String string, String string2, Int32Value eventKind, List<String> list) {
        super();
        eventIdHex = string;
        // eventId and eventIdHex always hold the same string.
        eventId = string;
        authorPubkeyHex = string2;
        kind = eventKind;
        relayHints = list;
        // concat throws on a null id, so the id must be non-null; the id abc gives the title
        // event:abc.
        this.title = "event:".concat(string);
    }

    /** The event's id (EventFetcher reads it as the reference's eventId). */
    public final String getEventId() {
        return eventIdHex;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final List<String> getMembers() {
        return relayHints;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EventRecord)) {
            return false;
        }
        EventRecord other = (EventRecord) object;
        // eventIdHex is dereferenced directly here, and relayHints is in hashCode, so both must be
        // non-null; author and kind are null-tolerant.
        if (!eventIdHex.equals(other.eventIdHex)) {
            return false;
        }
        if (!EqualityChecks.areEqual(authorPubkeyHex, other.authorPubkeyHex)) {
            return false;
        }
        if (!EqualityChecks.areEqual(kind, other.kind)) {
            return false;
        }
        if (!EqualityChecks.areEqual(relayHints, other.relayHints)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i2 = eventIdHex.hashCode() * 31;
        String local = this.authorPubkeyHex;
        int i = (i2 + (local == null ? 0 : local.hashCode())) * 31;
        Int32Value eventKind = this.kind;
        // A null kind contributes 0; otherwise its int value is hashed.
        int withKind = (i + (eventKind != null ? Integer.hashCode(eventKind.value) : 0)) * 31;
        return relayHints.hashCode() + withKind;
    }

    @Override
    public final String toString() {
        String str = ")";
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Event(eventIdHex=");
        stringBuilder.append(this.eventIdHex);
        stringBuilder.append(", authorPubkeyHex=");
        stringBuilder.append(this.authorPubkeyHex);
        stringBuilder.append(", kind=");
        stringBuilder.append(this.kind);
        stringBuilder.append(", relayHints=");
        stringBuilder.append(this.relayHints);
        // Prints the four fields under the label Event, without the title.
        stringBuilder.append(str);
        return stringBuilder.toString();
    }
}
