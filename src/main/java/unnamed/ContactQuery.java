package unnamed;

/** What the chat list's search text names: a public key or a NIP-05 address (Nip05LookupJob). */
public sealed interface ContactQuery permits PubkeyQuery, Nip05Query {
}
