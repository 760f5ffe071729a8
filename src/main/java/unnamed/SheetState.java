package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The read-aloud part of ChatScreenContent 0's page: [details] is the line that tells how the last reading of the
 * page's text went (null before the first), which OpenAction writes and DetailsView shows.
 */
public final class SheetState {
    public final MutableState details = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
