package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import dev.ipf.marmotkit.AccountSummaryFfi;
import java.util.List;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A chat opened from the chat list after MainActivity's start, as a user reaches it. */
@RunWith(RobolectricTestRunner.class)
public class ConversationFromStartTest {
    @Test
    @SuppressWarnings("unchecked")
    public void aChatOpenedFromTheListSendsTwoTextsAndShowsTheOtherMembersAnswer() throws InterruptedException {
        // Job: open a chat from the list, send two texts (one in Markdown), receive one. Opened while empty and left, it
        // opens again, once the other member has written, at its newest message.
        AccountRepository appState = ((dev.ipf.whitenoise.android.WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        FolderSectionTest.await((scope, c) -> appState.awaitSessionReady(c));
        String peer = ((AccountSummaryFfi) FolderSectionTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) FolderSectionTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = FolderSectionTest.await((scope, c) -> appState.getMarmot().createGroup(me, "Weekend trip", List.of(peer), null, c));
        StartedApp app = new StartedApp(new android.content.Intent());
        app.controller.pause().stop().restart().start().resume(); // away and back: the shell shows once its session is read
        app.untilShown("Weekend trip");

        app.click("Weekend trip");
        app.untilShown(RuntimeEnvironment.getApplication().getString(dev.ipf.whitenoise.android.R.string.no_messages_yet));
        app.back();
        // the conversation, its composer among it, has left the window
        app.until(texts -> texts.contains("Search chats") && !texts.contains("Message"));
        for (int i = 0; i < 30; i++) {
            String text = "m" + i;
            FolderSectionTest.await((scope, c) -> appState.getMarmot().sendText(peer, group, text, c));
        }
        app.click("Weekend trip");
        String newest = appState.displayName(peer) + "\nm29";
        app.framesUntil(() -> app.inView(newest));
        app.frames(20);
        assertTrue(app.texts().toString(), app.inView(newest) && !app.texts().contains(app.activity.getString(dev.ipf.whitenoise.android.R.string.jump_to_newest)));
        String name = appState.displayName(me);
        for (String text : List.of("see you **at noon**", "bring a map")) {
            // the composer's text field, the one field that takes text
            for (SemanticsNode node : app.nodes()) {
                if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                    ((Function1<AnnotatedString, Boolean>) node.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction())
                            .invoke(new AnnotatedString(text, List.of()));
                }
            }
            app.frames(5);
            app.click("Send");
        }
        app.until(texts -> texts.containsAll(List.of(name + "\nsee you at noon", name + "\nbring a map")));

        FolderSectionTest.await((scope, c) -> appState.getMarmot().sendText(peer, group, "on my way", c));
        List<String> shown = app.until(texts -> texts.contains(appState.displayName(peer) + "\non my way"));
        assertTrue(shown.toString(), shown.indexOf(name + "\nbring a map") < shown.indexOf(appState.displayName(peer) + "\non my way"));
    }

    @Test
    public void theSearchInTheChatFindsItsMessagesAndStepsToTheOlderMatch() throws InterruptedException {
        // Job: search in the chat from the top bar: the matches (whatever the case), newest first, each brought into view.
        AccountRepository appState = ((dev.ipf.whitenoise.android.WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        FolderSectionTest.await((scope, c) -> appState.awaitSessionReady(c));
        String me = ((AccountSummaryFfi) FolderSectionTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = FolderSectionTest.await((scope, c) -> appState.getMarmot().createGroup(me, "Weekend trip", List.of(), null, c));
        for (int i = 0; i < 40; i++) {
            String text = i == 2 ? "the Blue tent" : i == 30 ? "a blue sky" : "m" + i;
            FolderSectionTest.await((scope, c) -> appState.getMarmot().sendText(me, group, text, c));
        }
        StartedApp app = new StartedApp(new android.content.Intent());
        app.controller.pause().stop().restart().start().resume();
        app.untilShown("Weekend trip");
        app.click("Weekend trip");
        String name = appState.displayName(me);
        app.untilShown(name + "\nm39");
        String search = app.activity.getString(dev.ipf.whitenoise.android.R.string.conversation_search_open);
        app.click(search);
        app.type(search, "blue");
        // the query waits out its quiet time (1.5 s of the machine's clock)
        app.untilShown("1 of 2", name + "\na blue sky");
        app.click(app.activity.getString(dev.ipf.whitenoise.android.R.string.conversation_search_older));
        app.untilShown("2 of 2", name + "\nthe Blue tent");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTapOnAReplysQuoteLoadsTheOlderMessageItAnswersScrollsThereAndHighlightsIt() throws InterruptedException {
        // Job: a reply's quote taken to the message it answers (FocusMessageRunner), beyond the chat's first page.
        AccountRepository appState = ((dev.ipf.whitenoise.android.WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        FolderSectionTest.await((scope, c) -> appState.awaitSessionReady(c));
        String me = ((AccountSummaryFfi) FolderSectionTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String group = FolderSectionTest.await((scope, c) -> appState.getMarmot().createGroup(me, "Weekend trip", List.of(), null, c));
        String question = ((dev.ipf.marmotkit.SendSummaryFfi) FolderSectionTest.await((scope, c) -> appState.getMarmot().sendText(me, group, "which tent?", c)))
                .getMessageIds().get(0);
        for (int i = 0; i < 60; i++) {
            String text = "m" + i;
            FolderSectionTest.await((scope, c) -> appState.getMarmot().sendText(me, group, text, c));
        }
        FolderSectionTest.await((scope, c) -> appState.getMarmot().replyToMessage(me, group, question, "the blue one", c));
        StartedApp app = new StartedApp(new android.content.Intent());
        app.controller.pause().stop().restart().start().resume();
        app.untilShown("Weekend trip");
        app.click("Weekend trip");
        String name = appState.displayName(me);
        String quote = "\u2502 " + name + "\n\u2502 which tent?";
        app.untilShown(quote, name + "\nthe blue one");
        // the first page (the newest 50) does not hold the question
        assertFalse(app.texts().contains(name + "\nwhich tent?"));

        app.click(quote);
        app.framesUntil(() -> app.inView(name + "\nwhich tent?"));
        assertTrue(app.texts().toString(), app.inView(name + "\nwhich tent?"));
        // its row is drawn highlighted: on another colour than the rows beside it
        app.frames(20);
        assertNotEquals(rowColour(app, name + "\nm0"), rowColour(app, name + "\nwhich tent?"));
    }

    /** The colour that the window draws at the end of the row showing `label`, beyond its text: the row's background. */
    static int rowColour(StartedApp app, String label) {
        for (SemanticsNode node : app.nodes()) {
            if (!label.equals(FolderSectionTest.text(node))) continue;
            View window = (View) node.getRoot();
            Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(picture));
            androidx.compose.ui.geometry.Rect at = node.getBoundsInRoot();
            return picture.getPixel((int) at.getRight() - 4, (int) (at.getTop() + at.getBottom()) / 2);
        }
        throw new AssertionError(label + " not in " + app.texts());
    }
}
