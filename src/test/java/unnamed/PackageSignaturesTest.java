/*
 * Checks that the signer set is the lowercase SHA-256 hex of each certificate, that a package
 * without signing info gives null, and that an archive path that cannot be read counts as not
 * signed by the same key.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import java.io.File;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The signing data that the self-update compares before it installs a downloaded APK. */
@RunWith(RobolectricTestRunner.class)
public class PackageSignaturesTest {
    @Test
    public void signersAreTheHexDigestsOfTheCertificates() throws Exception {
        // The test hashes these bytes itself to build the expected signer.
        byte[] certificate = {(byte) 0x30, (byte) 0x82, (byte) 0xff, 0x01};
        SigningInfo signingInfo = new SigningInfo();
        shadowOf(signingInfo).setSignatures(new Signature[] {new Signature(certificate)});
        PackageInfo info = new PackageInfo();
        info.packageName = "dev.ipf.whitenoise.android";
        info.signingInfo = signingInfo;

        SigningInfoSnapshot snapshot = PackageSignatures.getSigningCertificates(info);
        StringBuilder hex = new StringBuilder();
        // The mask b & 0xff keeps each byte in 0 to 255, so it prints as exactly two hex digits.
        for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(certificate)) {
            hex.append(String.format("%02x", b & 0xff));
        }
        assertEquals(Set.of(hex.toString()), snapshot.signers);
        // The package info sets no version name, and the snapshot reports it as an empty string.
        assertEquals("", snapshot.versionName);

        // Without signing info the result is null, not an empty signer set.
        info.signingInfo = null;
        assertNull(PackageSignatures.getSigningCertificates(info));
    }

    @Test
    public void anArchiveThatCannotBeReadIsNotSignedBySameKey() {
        // The path names no existing file, and the check answers false.
        assertFalse(PackageSignatures.isSignedBySameKey(RuntimeEnvironment.getApplication(), new File("missing.apk"), "dev.ipf.whitenoise.android"));
    }
}
