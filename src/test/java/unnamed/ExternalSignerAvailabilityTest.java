/*
 * Checks how the external signer client behaves when no signer app can be reached, and that the
 * merged manifest's <queries> block declares the intent the signer lookup uses.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import dev.ipf.marmotkit.MarmotKitException;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExternalSignerAvailabilityTest {
    @Test
    public void aRememberedSignerThatIsGoneIsForgottenAndWithNoneTheSignerIsUnavailable() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("amber_signer_prefs", 0);
        // The saved package is not installed here, so the client's first request finds it gone.
        SignerUtils.saveSignerPackage(context, "com.example.uninstalled");
        AmberExternalSigner signer = new ExternalSignerClient(context).newClient("a1b2");

        MarmotKitException.ExternalSignerUnavailable gone = assertThrows(MarmotKitException.ExternalSignerUnavailable.class,
                () -> signer.nip44Encrypt("c3d4", "hi"));
        // The exception names the account the client was made for, and the saved package is reset
        // to an empty string rather than removed.
        assertEquals("a1b2", gone.getAccount());
        assertEquals("", prefs.getString("signer_package_name", null));

        // With no package left, a signing request fails as unavailable too.
        assertThrows(MarmotKitException.ExternalSignerUnavailable.class, () -> signer.signEvent("{\"kind\":1}"));
    }

    /**
     * From API 30 (the manifest's minSdk) another app is seen only when the manifest's <queries>
     * names it or an intent it handles: the signer lookup (queryIntentActivities for a "nostrsigner:"
     * VIEW, the signer's package and provider) must be one of those, or no signer is ever found.
     */
    @Test
    public void theManifestLetsTheAppSeeTheSignerAppsItLooksUp() throws Exception {
        Properties config = new Properties();
        try (InputStream in = getClass().getResourceAsStream("/com/android/tools/test_config.properties")) {
            config.load(in);
        }
        // Robolectric's test config gives the path of the merged manifest, so the check covers
        // what the build produces.
        String manifest = Files.readString(Path.of(config.getProperty("android_merged_manifest")));
        // With no <queries> element, indexOf returns -1 and substring throws, which fails the
        // test.
        String queries = manifest.substring(manifest.indexOf("<queries>"), manifest.indexOf("</queries>"));
        Intent lookup = SignerUtils.createPublicKeyIntent("r1");
        // (?s) lets . cross newlines and \s* allows any whitespace between tags, so only the
        // action and scheme of the real lookup intent decide the match.
        assertTrue(queries.matches("(?s).*<intent>\\s*<action android:name=\"" + lookup.getAction()
                + "\"\\s*/>\\s*<data android:scheme=\"" + lookup.getScheme() + "\"\\s*/>\\s*</intent>.*"));
    }
}
