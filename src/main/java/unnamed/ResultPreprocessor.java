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
            if (!StringUtils.isBlank(result.text)) {
                prepared.add(result);
            }
        }
        return prepared;
    }
}
