package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * What an encrypted backup's password must meet (BackupScreenContent enables its button by them): at least 12
 * characters, and equal to its confirmation.
 */
public final class PassphraseValidator {
    public static final int MIN_LENGTH = 12;

    /** The rules, each given the password and its confirmation. */
    public static final List<Function2<String, String, Boolean>> rules = List.of(
            (passphrase, confirmation) -> passphrase.length() >= MIN_LENGTH,
            (passphrase, confirmation) -> passphrase.equals(confirmation));

    private PassphraseValidator() {
    }
}
