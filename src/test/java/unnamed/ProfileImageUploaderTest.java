/*
 * Calls uploadProfilePicture with a dynamic proxy implementing the core interface, which records
 * each uploadProfileImage call and throws on any other method. The test checks that the URL comes
 * back unchanged and that exactly one call was made, carrying the account id, the same bytes, a
 * JPEG MIME type and a null last argument.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import dev.ipf.marmotkit.MarmotInterface;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

/** uploadProfilePicture: hands a picked image's bytes to the core's profile image upload. */
public class ProfileImageUploaderTest {
    @Test
    public void uploadsThePickedBytesAsJpegForTheAccount() throws InterruptedException {
        List<Object[]> calls = new ArrayList<>();
        MarmotInterface marmot = (MarmotInterface) Proxy.newProxyInstance(MarmotInterface.class.getClassLoader(),
                new Class<?>[] {MarmotInterface.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("uploadProfileImage")) throw new AssertionError(method.getName());
                    calls.add(args);
                    return "https://media.test/blob";
                });
        byte[] bytes = {1, 2, 3};
        AdminTarget image = new AdminTarget(null, "1x1", "image/png", bytes);

        Object url = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> ProfileImageUploaderKt.uploadProfilePicture(marmot, "acct", image, c));

        assertEquals("https://media.test/blob", url);
        assertEquals(1, calls.size());
        assertEquals("acct", calls.get(0)[0]);
        assertArrayEquals(bytes, (byte[]) calls.get(0)[1]);
        // The image is described as PNG yet the upload is labelled JPEG, so the helper sets the
        // type itself instead of passing along the image's own.
        assertEquals("image/jpeg", calls.get(0)[2]);
        assertEquals(null, calls.get(0)[3]);
    }
}
