package unnamed;

import android.os.Bundle;
import android.speech.SpeechRecognizer;
import java.util.ArrayList;

/**
 * Whether a recognizer's partial or segment results hold any text (DictationListener's logs): the
 * first hypothesis of the results list is present and not blank, as ActionLambda 9 reads a final
 * result.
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
        String first = hypotheses.get(0);
        return first != null && !TextChecks.isBlank(first);
    }
}
