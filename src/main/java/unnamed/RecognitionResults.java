package unnamed;

import android.os.Bundle;
import android.speech.SpeechRecognizer;
import java.util.ArrayList;

/**
 * Whether a recognizer's partial or segment results hold any text (DictationListener's logs): any
 * hypothesis of the results list is not blank (the rule of EditorUtils.hasNonBlankResult, left out).
 */
public final class RecognitionResults {
    private RecognitionResults() {
    }

    public static boolean hasText(Bundle results) {
        if (results == null) {
            return false;
        }
        ArrayList<String> hypotheses = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (hypotheses == null || hypotheses.isEmpty()) {
            return false;
        }
        for (String hypothesis : hypotheses) {
            if (hypothesis != null && !TextChecks.isBlank(hypothesis)) {
                return true;
            }
        }
        return false;
    }
}
