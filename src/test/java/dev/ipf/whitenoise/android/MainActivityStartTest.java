/*
 * Starts the app the way the platform would, through the activity's full setup, and then drives
 * the paused main looper and Compose's snapshot notifications in 50 ms steps until the window
 * shows the app's name and the create and sign-in labels, or until 20 s pass. It then draws the
 * decor view into a bitmap, writes it out as a PNG and asserts the labels. texts walks the view
 * tree down to each Compose root, and collect gathers the semantics text below that root.
 */
package dev.ipf.whitenoise.android;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, as Android makes it (the README's start command): WhiteNoiseApplication, then
 * MainActivity through create, start and resume, the main looper idled while the core starts in the
 * background. With no account the first screen is the onboarding one. The window's picture is saved
 * as a PNG (-Dstart.png, by default target/start.png), whose path is printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityStartTest {
    @Test
    public void withNoAccountTheAppStartsOnTheOnboardingScreen() throws IOException {
        // setup() takes the activity through create, start, resume and visible, so the window is
        // attached and its content is set before the loop below polls it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        List<String> expected = List.of(activity.getString(R.string.white_noise), activity.getString(R.string.create), activity.getString(R.string.sign_in));
        // The loop ends as soon as all three labels are shown. On a timeout it falls through, so
        // the picture is still saved before the final assertion fails.
        for (long until = System.currentTimeMillis() + 20000; !texts(decor).containsAll(expected) && System.currentTimeMillis() < until; ) {
            // Compose state written outside a composition reaches recomposition only after apply
            // notifications are sent; with the looper paused, nothing else would send them here.
            Snapshot.Companion.sendApplyNotifications();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Runs whatever the last step posted, so the drawing below sees a settled layout.
        shadowOf(Looper.getMainLooper()).idle();

        // Bitmap.createBitmap throws when the width or height is zero, so the decor view must have
        // been laid out by this point.
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        // The system property overrides the default path, and a relative path resolves against the
        // working directory; the printed path is absolute either way.
        File png = new File(System.getProperty("start.png", "target/start.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("The start's screen: " + png);
        // The failure message is the list of texts that were found, which shows what was on screen
        // instead.
        assertTrue(texts(decor).toString(), texts(decor).containsAll(expected));
    }

    /** The texts that the window's Compose content shows. */
    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        // A Compose root is read through its semantics tree, and its child views are not visited;
        // any other view group is searched child by child.
        if (view instanceof RootForTest root) {
            // The unmerged tree keeps each text node separate instead of folding it into its
            // parent.
            collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), found);
        } else if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(texts(group.getChildAt(i)));
            }
        }
        return found;
    }

    private static void collect(SemanticsNode node, List<String> found) {
        // getOrElseNullable yields null for a node with no Text property. Only the first string of
        // a node's text list is taken.
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null && !text.isEmpty()) {
            found.add(text.get(0).getText());
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, found);
        }
    }
}
