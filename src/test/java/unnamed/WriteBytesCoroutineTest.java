/*
 * Checks that WriteBytesCoroutine, invoked directly with a repository, a name and bytes, writes
 * exactly those bytes to a file of that name in the application's cache directory.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;

import java.io.File;
import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WriteBytesCoroutineTest {
    @Test
    public void writesTheBytesUnderTheirNameInTheCache() throws Exception {
        AccountRepository repository = new AccountRepository(RuntimeEnvironment.getApplication());
        byte[] avatar = {1, 2, 3};
        // runBlocking returns only once invoke completes, so the file can be read straight
        // afterwards.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new WriteBytesCoroutine(repository, "avatar.png", avatar, null, (byte) 0).invoke(scope, c));
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
        assertArrayEquals(avatar, Files.readAllBytes(cached.toPath()));
    }
}
