package unnamed;

/** PackageSignatures.isSignedBySameKey's test of a downloaded APK against the installed app. */
public final class SignatureChecks {
    private SignatureChecks() {
    }

    /**
     * True when the archive is the expected package and is signed by the installed app's key: with
     * several signers the same set, with one the installed signer in the archive's lineage.
     */
    public static boolean matches(SigningInfoSnapshot installed, SigningInfoSnapshot archive, String packageName) {
        if (!archive.packageName.equals(packageName) || installed.signers.isEmpty()) {
            return false;
        }
        if (installed.hasMultipleSigners || archive.hasMultipleSigners) {
            return installed.signers.equals(archive.signers);
        }
        return archive.lineage.containsAll(installed.signers);
    }
}
