package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import androidx.activity.compose.ActivityResultLauncherHolder;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.MutableState;
import androidx.core.app.ActivityOptionsCompat;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionCheckSupplierTest {
    private final List<Object> asked = new ArrayList<>();

    private ManagedActivityResultLauncher launcher() {
        ActivityResultLauncherHolder<Object> holder = new ActivityResultLauncherHolder<>();
        holder.setLauncher(new ActivityResultLauncher<Object>() {
            @Override
            public void launch(Object input, ActivityOptionsCompat options) {
                asked.add(input);
            }

            @Override
            public void unregister() {
            }

            @Override
            public ActivityResultContract<Object, ?> getContract() {
                return null;
            }
        });
        return new ManagedActivityResultLauncher(holder, mca.a0(new ActivityResultContracts.RequestPermission()));
    }

    @Test
    public void asksForTheMicrophoneOnceAndForLocationUntilEitherIsGranted() {
        Application app = RuntimeEnvironment.getApplication();
        MutableState asking = mca.a0(false);
        PermissionCheckSupplier microphone = new PermissionCheckSupplier(app, launcher(), asking);
        assertEquals(false, microphone.invoke());
        assertEquals(true, asking.getValue());
        microphone.invoke();
        assertEquals(List.of("android.permission.RECORD_AUDIO"), asked);
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO");
        assertEquals(true, microphone.invoke());
        assertEquals(1, asked.size());

        MutableState located = mca.a0(false);
        PermissionCheckSupplier location = new PermissionCheckSupplier(launcher(), app, located);
        location.invoke();
        assertEquals(false, located.getValue());
        assertArrayEquals(new String[] {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"},
                (String[]) asked.get(1));
        shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION");
        location.invoke();
        assertEquals(true, located.getValue());
        assertEquals(2, asked.size());
    }
}
