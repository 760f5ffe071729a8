package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.List;

/**
 * A scene of the app's pane navigation (navigation3's Scene shape, which AutoMirroredIcons.selectListDetailScene picks
 * for wide windows: KeyedItem): its key, the entries it shows, the entries behind it and the content that shows them.
 */
public interface ItemSpec extends cx6 {
    Object getKey();

    List getContents();

    List getItems();

    ComposableLambdaImpl getComposable();
}
