/*
 * String-based signer contract: NIP-04 and NIP-44 encryption and decryption of content for a peer,
 * the signer's public key, and signing an event passed as JSON.
 */
package dev.ipf.marmotkit;

public interface ExternalAccountSignerFfi {
    Companion Companion_2 = Companion.$$INSTANCE;

    String nip04Decrypt(String peer, String content);

    String nip04Encrypt(String peer, String content);

    String nip44Decrypt(String peer, String content);

    String nip44Encrypt(String peer, String content);

    String publicKey();

    String signEvent(String eventJson);

    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {}
    }
}
