package unnamed;

import com.google.crypto.tink.mac.MacConfig;
import java.security.GeneralSecurityException;

/**
 * The one-time setup LibraryInitializer's static block runs: Tink's MAC key types (AES-CMAC among them,
 * AesCmacKeyTemplates) registered, so keysets of them give their primitives.
 */
public final class LibrarySetup {
    private LibrarySetup() {
    }

    public static void init() {
        try {
            MacConfig.register();
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
