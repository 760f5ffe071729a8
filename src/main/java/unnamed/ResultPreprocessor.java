package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Prepares the messages to be read aloud before ParagraphWrapper.wrapList wraps them: a message with no
 * speakable text (empty or only spaces) is left out, since wrapText gives no entry for it and wrapList
 * would then give up the whole list. The others keep their order.
 */
public final class ResultPreprocessor {
    private ResultPreprocessor() {
    }

    public static List<FetchResult> preprocess(List fetchResults) {
        ArrayList<FetchResult> prepared = new ArrayList<>(fetchResults.size());
        for (Object item : fetchResults) {
            FetchResult result = (FetchResult) item;
            String text = result.text;
            for (int i = 0; i < text.length(); i++) {
                if (!ColorUtils.isSpace(text.charAt(i))) {
                    prepared.add(result);
                    break;
                }
            }
        }
        return prepared;
    }
}
