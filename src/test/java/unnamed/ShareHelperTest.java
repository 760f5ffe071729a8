package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's share out (AppController.shareHelper, BootstrapCoroutine 16): the request through the chooser; an empty one not at all. */
@RunWith(RobolectricTestRunner.class)
public class ShareHelperTest {
    @Test
    public void sharesTextAndStreamsThroughTheChooserAndDropsAnEmptyRequest() {
        Application app = RuntimeEnvironment.getApplication();
        AppController controller = new AppController(app);
        Uri photo = Uri.parse("content://media/1");
        assertTrue(controller.shareHelper.share(app, new ShareRequest("look", "image/png", List.of(photo))));

        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertEquals("look", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(photo, send.getParcelableExtra(Intent.EXTRA_STREAM));

        assertFalse(controller.shareHelper.share(app, new ShareRequest(null, "text/plain", List.of())));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
