package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class BackupScreenHost extends Modifier.Node implements DrawTarget {
    public Function1 content;

    @Override
    public final void onDraw(LayoutCoordinates memberSession) {
        // Throws NullPointerException if content was never set.
        this.content.invoke(memberSession);
    }
}
