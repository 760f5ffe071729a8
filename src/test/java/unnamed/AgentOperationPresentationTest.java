/*
 * Checks how an agent's reported operation is presented. Text that is only blank does not count as
 * content. In a running app, a custom event with "operation" tags from an agent shows as a card in
 * the group's conversation, and tapping the card reveals its arguments as indented JSON.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.FolderSectionTest.await;

import android.content.Intent;
import dev.ipf.marmotkit.AccountSummaryFfi;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AgentOperationPresentationTest {
    @Test
    public void onlyTextPreviewArgumentsOutcomeOrDurationCountAsContent() {
        // Blank text, the first two strings and the "running" value alone give no content. In the
        // second case the seventh argument, a false, is content even though the text is blank.
        assertFalse(new AgentOperationPresentation("tool", "search", " ", null, null, "running", null, null).hasContent());
        assertTrue(new AgentOperationPresentation(null, null, " ", null, null, null, false, null).hasContent());
        assertTrue(new AgentOperationPresentation(null, null, "found 3", null, null, null, null, null).hasContent());
    }

    @Test
    public void anAgentsOperationInAChatIsItsCardWhichATapOpensOnItsDetails() throws InterruptedException {
        // An agent of the chat reports an operation (a message with its "operation" tags): the conversation shows its card,
        // the operation's name over its text, and a tap opens its details (the arguments, as JSON).
        AccountRepository appState = ((dev.ipf.whitenoise.android.WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        // Both identities and the group need the session ready, so this wait comes first.
        await((scope, c) -> appState.awaitSessionReady(c));
        String agent = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        // The group is created by the second identity with the first as its only other member, so
        // the event below comes from a chat member.
        String group = await((scope, c) -> appState.getMarmot().createGroup(me, "Trips", List.of(agent), null, c));
        // the core's sendCustomEvent, its kind a ULong (a mangled name for Java)
        java.lang.reflect.Method send = java.util.Arrays.stream(dev.ipf.marmotkit.MarmotInterface.class.getMethods())
                .filter(method -> method.getName().startsWith("sendCustomEvent")).findFirst().get();
        await((scope, c) -> {
            try {
                // The event is sent as the agent, with kind 9, the two tag pairs and a JSON body
                // whose "details.args" becomes the shown arguments. The trailing c is the
                // continuation that await supplies.
                return send.invoke(appState.getMarmot(), agent, group, 9L, List.of(List.of("operation", "tool_call"), List.of("operation-name", "search")),
                        "{\"text\":\"found 3\",\"status\":\"done\",\"ok\":true,\"details\":{\"args\":{\"q\":\"trains\"}}}", c);
            } catch (ReflectiveOperationException e) {
                // A reflective failure is rethrown as an AssertionError so the test fails instead
                // of the call returning nothing.
                throw new AssertionError(e);
            }
        });
        StartedApp app = new StartedApp(new Intent());
        app.click("Trips");
        app.untilShown("search", "found 3");
        // Before the tap, the card shows only the name and text, not the two-space-indented
        // arguments.
        assertFalse(app.texts().contains("{\n  \"q\": \"trains\"\n}"));
        app.click("search");
        app.untilShown("{\n  \"q\": \"trains\"\n}");
    }
}
