package unnamed;

import android.os.Bundle;

/**
 * Whether a recognizer's partial or segment results hold any text (DictationListener's logs), under the name that
 * listener calls: the first commit's rule, EditorUtils.hasNonBlankResult (any hypothesis not blank).
 */
public final class RecognitionResults {
    private RecognitionResults() {
    }

    public static boolean hasText(Bundle results) {
        return EditorUtils.hasNonBlankResult(results);
    }
}
