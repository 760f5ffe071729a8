package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.ClipData;
import android.content.ClipDescription;
import android.text.Selection;
import android.widget.EditText;
import androidx.core.view.ContentInfoCompat;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReceiveContentHelperTest {
    private static ContentInfoCompat paste(int source) {
        ClipData clip = new ClipData(new ClipDescription("paste", new String[] {"text/plain"}), new ClipData.Item("one"));
        clip.addItem(new ClipData.Item("two"));
        return new ContentInfoCompat.Builder(clip, source).build();
    }

    @Test
    public void firstItemReplacesAReversedSelectionAndLaterItemsFollowOnNewLines() {
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        editor.setText("abcdef");
        Selection.setSelection(editor.getText(), 4, 1);

        assertNull(ReceiveContentHelper.onReceive(editor, paste(ContentInfoCompat.SOURCE_CLIPBOARD)));
        assertEquals("aone\ntwoef", editor.getText().toString());
    }

    @Test
    public void inputMethodContentIsHandedBackUntouched() {
        EditText editor = new EditText(RuntimeEnvironment.getApplication());
        editor.setText("abc");
        ContentInfoCompat payload = paste(ContentInfoCompat.SOURCE_INPUT_METHOD);

        assertSame(payload, ReceiveContentHelper.onReceive(editor, payload));
        assertEquals("abc", editor.getText().toString());
    }
}
