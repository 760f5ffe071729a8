package unnamed;

import androidx.compose.runtime.Composer;

/** The string resource of a composable under the name GroupDisbandDialogsKt calls; hands on to StringResources. */
public final class playsound {
    private playsound() {
    }

    public static String getStringRes(int id, Composer composer) {
        return StringResources.getStringRes(id, composer);
    }
}
