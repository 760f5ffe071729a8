package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * Maps a node of a flow diagram (a match between its arrows) to its trimmed text and the source
 * range of that text in the run at leafId (DescriptionUtils, kind 11).
 */
public final class PatternMapper implements Function1 {
    public final String leafId;
    public final byte kind;

    public PatternMapper(String leafId, byte kind) {
        this.leafId = leafId;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        MatchResult match = (MatchResult) arg;
        String value = match.getValue();
        int lead = 0;
        while (lead < value.length() && value.charAt(lead) <= ' ') {
            lead++;
        }
        String node = value.trim();
        int start = match.getRange().getFirst() + lead;
        return new Pair(node, new SpeechSourceSpan(start, start + node.length(), leafId));
    }
}
