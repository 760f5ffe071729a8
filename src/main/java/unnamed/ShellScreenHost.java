package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * Shows the root screen's current screen (AppRootContent): its content in a group keyed by the screen,
 * so that what a screen remembers starts anew when another screen takes its place. The chat list and its
 * open conversation are one screen (MainShellScreen draws both and keeps the list's folder tab, filter and
 * place while a chat is open), under one key. The two tokens are
 * the launch's session and start count, which the root screen hands each screen.
 */
public final class ShellScreenHost {
    private ShellScreenHost() {
    }

    public static void render(int topBarToken, int scaffoldToken, ShellScreen screen, Function2 content, Composer composer, int changed) {
        composer.startMovableGroup(-1257353962, screen == ShellScreen.Conversation ? ShellScreen.ChatList : screen);
        content.invoke(composer, 0);
        composer.endMovableGroup();
    }
}
