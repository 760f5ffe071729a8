package unnamed;

import androidx.compose.runtime.Composer;

/**
 * A label and its value in one row (PairedLambda kind 0's restart, which hands its changed flags, its own flags, the
 * composer and the two strings in that order): DetailRows.LabeledTextRow with no full value, under the caller's name.
 */
public final class LabeledTextRow {
    private LabeledTextRow() {
    }

    public static void show(int changed, int flags, Composer composer, String label, String value) {
        DetailRows.LabeledTextRow(label, value, null, composer, 0, 0);
    }
}
