package unnamed;

/** A search for the account behind a NIP-05 address such as "alice@example.com". */
public record Nip05Query(String address) implements ContactQuery {
}
