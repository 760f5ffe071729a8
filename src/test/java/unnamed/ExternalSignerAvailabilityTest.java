package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import dev.ipf.marmotkit.MarmotKitException;

import java.io.File;
import java.io.InputStream;
import java.util.Properties;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExternalSignerAvailabilityTest {
    @Test
    public void aRememberedSignerThatIsGoneIsForgottenAndWithNoneTheSignerIsUnavailable() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("amber_signer_prefs", 0);
        SignerUtils.saveSignerPackage(context, "com.example.uninstalled");
        AmberExternalSigner signer = new ExternalSignerClient(context).newClient("a1b2");

        MarmotKitException.ExternalSignerUnavailable gone = assertThrows(MarmotKitException.ExternalSignerUnavailable.class,
                () -> signer.nip44Encrypt("c3d4", "hi"));
        assertEquals("a1b2", gone.getAccount());
        assertEquals("", prefs.getString("signer_package_name", null));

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
        Element queries = (Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File(config.getProperty("android_merged_manifest"))).getElementsByTagName("queries").item(0);
        Intent lookup = SignerUtils.createPublicKeyIntent("r1");
        boolean seen = false;
        NodeList intents = queries.getElementsByTagName("intent");
        for (int i = 0; i < intents.getLength(); i++) {
            Element intent = (Element) intents.item(i);
            IntentFilter filter = new IntentFilter();
            NodeList parts = intent.getChildNodes();
            for (int j = 0; j < parts.getLength(); j++) {
                if (parts.item(j) instanceof Element part) {
                    String name = part.getAttribute("android:name");
                    switch (part.getTagName()) {
                        case "action" -> filter.addAction(name);
                        case "category" -> filter.addCategory(name);
                        case "data" -> {
                            if (part.hasAttribute("android:scheme")) filter.addDataScheme(part.getAttribute("android:scheme"));
                            if (part.hasAttribute("android:mimeType")) filter.addDataType(part.getAttribute("android:mimeType"));
                        }
                        default -> { }
                    }
                }
            }
            seen |= filter.match(lookup.getAction(), lookup.getType(), lookup.getScheme(), lookup.getData(), null, "t") >= 0;
        }
        NodeList packages = queries.getElementsByTagName("package");
        for (int i = 0; i < packages.getLength(); i++) {
            seen |= SignerUtils.SIGNER_PACKAGES.contains(((Element) packages.item(i)).getAttribute("android:name"));
        }
        assertTrue(seen);
    }
}
