package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.SharedPreferences;

import dev.ipf.marmotkit.MarmotKitException;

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
        SignerUtils.saveSignerPackage(context, "com.example.uninstalled");
        AmberExternalSigner signer = new ExternalSignerClient(context).newClient("a1b2");

        MarmotKitException.ExternalSignerUnavailable gone = assertThrows(MarmotKitException.ExternalSignerUnavailable.class,
                () -> signer.nip44Encrypt("c3d4", "hi"));
        assertEquals("a1b2", gone.getAccount());
        assertEquals("", prefs.getString("signer_package_name", null));

        assertThrows(MarmotKitException.ExternalSignerUnavailable.class, () -> signer.signEvent("{\"kind\":1}"));
    }
}
