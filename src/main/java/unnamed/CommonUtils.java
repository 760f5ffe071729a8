package unnamed;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * A mixed holder of library calls under one name: foundation's Modifier.aspectRatio and Kotlin's listOf.
 * Its other members (runInTransaction, collectionToArray) are other parts'.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static Modifier aspectRatio(Modifier modifier, float ratio, boolean matchHeightConstraintsFirst) {
        return AspectRatioKt.aspectRatio(modifier, ratio, matchHeightConstraintsFirst);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
