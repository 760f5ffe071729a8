/*
 * Declares secret-storage operations: two presence checks, plus load, write and remove keyed by a
 * service and account pair.
 */
package dev.ipf.marmotkit;

public interface SecretStore {
    // Qualified access avoids a self-reference in the initializer; INSTANCE is static.
    public static final Companion Companion = SecretStore.Companion.INSTANCE;

    public static final class Companion {
        static final /* synthetic */ Companion INSTANCE = new Companion();

        private Companion() {
        }
    }

    boolean hasSecretForAccountId(String accountId);

    boolean hasSecretForLabel(String label);

    /**
     * The same service and account pair given to writeSecret and removeSecret names an entry here.
     */
    String loadSecret(String service, String account);

    void removeSecret(String service, String account);

    void writeSecret(String service, String account, String secret);
}
