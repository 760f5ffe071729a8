package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A chat's vibration choice, kept in the conversation-vibration preferences. */
@RunWith(RobolectricTestRunner.class)
public class SelectionPreferencesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aChoiceIsReadBackByANewStoreAndTheDefaultRemovesIt() {
        new SelectionPreferences(context, (byte) 0).setSelection("acct", "chat1", ConversationFilter.DOUBLE);
        new SelectionPreferences(context, (byte) 0).setSelection("acct", "chat2", ConversationFilter.LONG);

        SelectionPreferences store = new SelectionPreferences(context, (byte) 0);
        assertEquals(ConversationFilter.DOUBLE, store.getSelection("acct", "chat1"));
        assertEquals(ConversationFilter.LONG, store.getSelection("acct", "chat2"));
        assertEquals(ConversationFilter.SYSTEM_DEFAULT, store.getSelection("acct", "other"));

        store.setSelection("acct", "chat1", ConversationFilter.SYSTEM_DEFAULT);
        assertEquals(ConversationFilter.SYSTEM_DEFAULT, new SelectionPreferences(context, (byte) 0).getSelection("acct", "chat1"));
        assertEquals(Map.of("acct|chat2", ConversationFilter.LONG), store.engineFlow.getValue());
    }
}
