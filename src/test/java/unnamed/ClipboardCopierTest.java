/*
 * Runs ClipboardCopier for event id e1f2 against a Compose AndroidClipboard on the Robolectric
 * application. It then reads the platform clipboard's primary clip to check the copied text and
 * label for each kind.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import androidx.compose.ui.platform.AndroidClipboard;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Copying a message's event id (ClipboardCopier): as a "nostr:" link, or the bare id. */
@RunWith(RobolectricTestRunner.class)
public class ClipboardCopierTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AndroidClipboard clipboard = new AndroidClipboard(context);

    private ClipData copy(byte kind) throws InterruptedException {
        // runBlocking makes the suspending copy finish before the clip is read. Each call replaces
        // the previous primary clip.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new ClipboardCopier(clipboard, "e1f2", null, kind).invoke(scope, c));
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
    }

    @Test
    public void copiesTheEventAsALinkOrAsItsId() throws InterruptedException {
        // Kind 0 gives a nostr: link labelled Nostr event, and kind 1 gives the bare id.
        ClipData link = copy((byte) 0);
        assertEquals("Nostr event", link.getDescription().getLabel());
        assertEquals("nostr:e1f2", link.getItemAt(0).getText().toString());
        assertEquals("e1f2", copy((byte) 1).getItemAt(0).getText().toString());
    }
}
