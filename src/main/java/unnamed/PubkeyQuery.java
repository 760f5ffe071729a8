package unnamed;

/** A search for the account of a public key, given as 64 hex digits. */
public record PubkeyQuery(String pubkey) implements ContactQuery {
}
