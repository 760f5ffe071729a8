package unnamed;

/** A settings row that opens its category's app-wide notification channel (GlobalChannel). */
public interface AppEntryKind extends EntryKind {
}
