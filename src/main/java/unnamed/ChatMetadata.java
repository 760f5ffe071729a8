package unnamed;

import java.util.List;

public sealed interface ChatMetadata extends NostrReference permits EventRecord, AddressReference {
	public abstract List getMembers();
	public abstract String getTitle();

	/** The key EventFetcher keeps a reference's state under: its title ("event:<id>", "address:..."). */
	public default String getKey() {
		return getTitle();
	}

	/** getKey under the name NostrReferenceCollector keys its entries by. */
	@Override
	public default String key() {
		return getKey();
	}

	/** The relays the reference names, which serve as its members (EventFetcher's relay hints). */
	public default List<String> getRelayHints() {
		return getMembers();
	}
}
