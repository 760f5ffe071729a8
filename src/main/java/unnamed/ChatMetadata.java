package unnamed;

import java.util.List;

public sealed interface ChatMetadata permits EventRecord, AddressReference {
	public abstract List getMembers();
	public abstract String getTitle();

	/** The key EventFetcher keeps a reference's state under: its title ("event:<id>", "address:..."). */
	public default String getKey() {
		return getTitle();
	}

	/** The relays the reference names, which serve as its members (EventFetcher's relay hints). */
	public default List<String> getRelayHints() {
		return getMembers();
	}
}
