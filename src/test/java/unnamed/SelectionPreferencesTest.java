package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The stored choices (SelectionPreferences): a conversation vibration per app and signer, kept
 * across restarts and dropped when set back to the system default, and the chosen speech engine.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectionPreferencesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aVibrationChoiceIsKeptPerAppAndSignerUntilSetBackToTheDefault() {
        SelectionPreferences prefs = new SelectionPreferences(context, (byte) 0);
        prefs.setSelection("com.chat", "ab12", ConversationFilter.DOUBLE);
        prefs.setSelection("com.chat", "cd34", ConversationFilter.SHORT);
        assertEquals(Map.of("com.chat|ab12", ConversationFilter.DOUBLE, "com.chat|cd34", ConversationFilter.SHORT), prefs.engineFlow.getValue());

        // read again as after a restart
        SelectionPreferences restarted = new SelectionPreferences(context, (byte) 0);
        assertEquals(ConversationFilter.DOUBLE, restarted.getSelection("com.chat", "ab12"));
        assertEquals(ConversationFilter.SYSTEM_DEFAULT, restarted.getSelection("com.other", "ab12"));

        restarted.setSelection("com.chat", "ab12", ConversationFilter.SYSTEM_DEFAULT);
        assertEquals(ConversationFilter.SYSTEM_DEFAULT, new SelectionPreferences(context, (byte) 0).getSelection("com.chat", "ab12"));
        assertEquals(Set.of("SHORT\u0000com.chat|cd34"), restarted.prefs.getStringSet("selections", null));

        // a blank signer names no app: nothing is stored for it
        restarted.setSelection("com.chat", " ", ConversationFilter.LONG);
        assertEquals(ConversationFilter.SYSTEM_DEFAULT, restarted.getSelection("com.chat", " "));
        assertEquals(1, restarted.prefs.getStringSet("selections", null).size());
    }

    @Test
    public void theChosenSpeechEngineIsTrimmedAndABlankOneIsNone() {
        context.getSharedPreferences("whitenoise.tts_engine", 0).edit().putString("selectedEnginePackage", " com.engine ").commit();
        assertEquals("com.engine", new SelectionPreferences(context, (byte) 1).getSelectedEngine());
        context.getSharedPreferences("whitenoise.tts_engine", 0).edit().putString("selectedEnginePackage", "  ").commit();
        assertNull(new SelectionPreferences(context, (byte) 1).getSelectedEngine());
        assertTrue(context.getSharedPreferences("whitenoise.conversation_vibration", 0).getAll().isEmpty());
    }
}
