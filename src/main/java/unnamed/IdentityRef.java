package unnamed;

/**
 * A reference to an identity (Nip05Identifier: a NIP-05 identifier string). No file calls a member
 * of its own.
 */
public interface IdentityRef {
}
