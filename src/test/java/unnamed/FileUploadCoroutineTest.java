package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The package install flow of FileUploadCoroutine (nothing in the build starts it yet: ChatSyncRunner, its caller, is
 * still left out): without the permission to install packages, the unknown-apps settings screen is opened through the
 * screen's launcher, and once that grants it the package installer opens on the file.
 */
@RunWith(RobolectricTestRunner.class)
public class FileUploadCoroutineTest {
    @Test
    public void asksForThePermissionThenOpensTheInstaller() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File(app.getCacheDir(), "app_updates");
        dir.mkdirs();
        File apk = new File(dir, "update.apk");
        Files.write(apk.toPath(), new byte[] {1, 2, 3});
        List<String> launched = new ArrayList<>();
        Function2 launcher = (intent, continuation) -> {
            launched.add(((Intent) intent).getAction());
            Shadows.shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
            return Boolean.TRUE;
        };
        InstallOptions options = new InstallOptions(() -> true, () -> true, () -> Unit.INSTANCE);

        Object result = BuildersKt.runBlocking(Dispatchers.getUnconfined(), (scope, continuation) ->
                FileUploadCoroutineKt.fileUploadCoroutine(apk, "update.apk", "application/vnd.android.package-archive",
                        null, options, app, launcher, continuation));

        assertEquals(InstallResult.Opened, result);
        assertEquals(List.of(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES), launched);
        Intent installer = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
    }
}
