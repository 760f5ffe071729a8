/*
 * Feeds result intents straight to PickerContract.parseResult, with no activity launched: a
 * cancelled pick and one answered only through clip data.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The photo picker's result as the composer's and the group image's pickers read it (PickerContract 2). */
@RunWith(RobolectricTestRunner.class)
public class PickerContractTest {
    /**
     * The content URI each case uses as the picked item.
     */
    private final Uri first = Uri.parse("content://media/picker/1");

    @Test
    public void aCancelledPickGivesNothing() {
        // The cancelled result gives null even though its intent carries a URI.
        assertNull(new PickerContract((byte) 2).parseResult(Activity.RESULT_CANCELED, new Intent().setData(first)));
    }

    @Test
    public void aPickerThatAnswersWithClipDataOnlyGivesItsFirstItem() {
        // The answer has no data URI, only clip data with two items, and parsing returns the first
        // item's URI.
        ClipData clip = ClipData.newRawUri(null, first);
        clip.addItem(new ClipData.Item(Uri.parse("content://media/picker/2")));
        Intent answer = new Intent();
        answer.setClipData(clip);
        assertEquals(first, new PickerContract((byte) 2).parseResult(Activity.RESULT_OK, answer));
    }
}
