package dev.ipf.whitenoise.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import unnamed.ShareItem;

/** A share from another app: MainActivity reads the intent's text and files into the shell's share, which the share picker shows. */
@RunWith(RobolectricTestRunner.class)
public class ShareIntentTest {
    // Rule: the share held by the shell is not taken again from the intent after a recreation (a rotation hands the activity
    // its first intent again), nor dropped by an intent with nothing to share.
    @Test
    public void theHeldShareOutlivesARecreationAndAnIntentWithNothingToShare() {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hello");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        ShareItem share = controller.get().getViewModel().getCurrentShare();
        controller.recreate();
        assertSame(share, controller.get().getViewModel().getCurrentShare());
        controller.get().onNewIntent(new Intent(Intent.ACTION_MAIN));
        assertSame(share, controller.get().getViewModel().getCurrentShare());
    }

    // Job: the user shares text and photos with the app; the shell holds them as the share to send.
    @Test
    public void aSharesTextAndFilesBecomeTheShellsShare() {
        Uri first = Uri.parse("content://photos/1");
        Uri second = Uri.parse("content://photos/2");
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*")
                .putExtra(Intent.EXTRA_TEXT, "  look at these \n")
                .putParcelableArrayListExtra(Intent.EXTRA_STREAM, new ArrayList<>(List.of(first, second, first)));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).create().get();

        ShareItem share = activity.getViewModel().getCurrentShare();
        assertEquals("look at these", share.text);
        assertEquals("image/*", share.mimeType);
        assertEquals(List.of(first, second), share.attachments);
        assertNull(share.groupId);
        // the handled intent is replaced, so a recreation does not take the share again
        assertNull(activity.getIntent().getAction());

        // A second share, from a chat's direct-share shortcut, replaces it and names that chat.
        activity.onNewIntent(new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, second)
                .putExtra(Intent.EXTRA_SHORTCUT_ID, "ab12"));
        ShareItem next = activity.getViewModel().getCurrentShare();
        assertEquals(Arrays.asList(null, List.of(second), "ab12"), Arrays.asList(next.text, next.attachments, next.groupId));
        assertNotEquals(share.id, next.id);

        // An app that hands its files over as clip data only: they are the share's files; a blank text is none.
        Intent clipped = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/*").putExtra(Intent.EXTRA_TEXT, "  ");
        ClipData clip = ClipData.newRawUri("photos", first);
        clip.addItem(new ClipData.Item(second));
        clip.addItem(new ClipData.Item(first));
        clipped.setClipData(clip);
        activity.onNewIntent(clipped);
        ShareItem third = activity.getViewModel().getCurrentShare();
        assertEquals(Arrays.asList(null, List.of(first, second)), Arrays.asList(third.text, third.attachments));
    }
}
