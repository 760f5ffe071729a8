package unnamed;

/** A sentence of a read-aloud source that SwitchTask hands to the source's onSelect; no member is read. */
public interface SentenceItem {
}
