package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.SpannableBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmojiTextWatcherTest {
    @Test
    public void fieldWaitsOnTheFontWhileItHasNotLoadedAndKeepsSpannableText() throws Exception {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        Class<?> watcherClass = EditableFactoryHolder.watcherClass;
        try {
            EditableFactoryHolder.watcherClass = Class.forName("android.text.DynamicLayout$ChangeWatcher");
            field.setEditableFactory(new EditableFactoryHolder());
            EmojiTextWatcher watcher = new EmojiTextWatcher(field);
            field.addTextChangedListener(watcher);

            field.setText("hi \uD83D\uDE00");

            assertTrue(field.getEditableText() instanceof SpannableBuilder);
            assertEquals("hi \uD83D\uDE00", field.getText().toString());
            // No EmojiCompat is set up here, so the font counts as not loaded: the watcher registers to wait on it.
            assertEquals(EmojiCompat.LOAD_STATE_DEFAULT, EmojiRegistry.get().getLoadState());
            assertNotNull(watcher.initCallback);
            EmojiRegistry registry = EmojiRegistry.get();
            boolean waiting = false;
            for (CallbackEntry entry : registry.callbacks) {
                waiting |= entry.callback == watcher.initCallback;
            }
            assertTrue(waiting);

            // A turned-off watcher does not wait again.
            registry.callbacks.clear();
            watcher.enabled = false;
            field.setText("again");
            assertFalse(registry.callbacks.iterator().hasNext());
        } finally {
            // The factory's watcher class is process-wide: the next test finds it as it was.
            EditableFactoryHolder.watcherClass = watcherClass;
        }
    }
}
