/*
 * Checks that ListeningState equality and hashCode depend on its session number, target and start
 * time, and on its class. The test builds targets that share every field except the group id, so a
 * change in the group id is enough to make states unequal.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.junit.Test;

public class ListeningStateTest {
    /**
     * Builds a target whose fields are fixed apart from groupIdHex, so two calls with the same id
     * give equal targets.
     */
    private static ConversationDictationTarget target(String groupIdHex) throws Exception {
        // TextFieldValue's constructors take an inline TextRange, so Java reaches only the one with defaults.
        TextFieldValue draft = TextFieldValue.class.getConstructor(String.class, long.class, TextRange.class, int.class,
                DefaultConstructorMarker.class).newInstance("draft", 0L, null, 6, null);
        return new ConversationDictationTarget("acct", groupIdHex, draft, 3L,
                StartMode.CallerAudio, null, DeliveryMode.PasteIntoDraft);
    }

    @Test
    public void aListeningStateIsTheSameOnlyForTheSameSessionTargetAndStartTime() throws Exception {
        ProviderState listening = new ListeningState(7L, target("ab"), 100L);
        assertEquals(new ListeningState(7L, target("ab"), 100L), listening);
        assertEquals(new ListeningState(7L, target("ab"), 100L).hashCode(), listening.hashCode());
        // Changing only the start time, the session number (7 to 8) or the group id ("ab" to "cd")
        // breaks equality.
        assertNotEquals(new ListeningState(7L, target("ab"), 101L), listening);
        assertNotEquals(new ListeningState(8L, target("ab"), 100L), listening);
        assertNotEquals(new ListeningState(7L, target("cd"), 100L), listening);
        // A CheckingProvider with the same three values is still unequal, so the class also takes
        // part in equality.
        assertNotEquals(new CheckingProvider(7L, target("ab"), 100L), listening);
    }
}
