package unnamed;

/** The record SpringState.update follows: the text it reads to tell an empty record from one with text. */
public final class MessageRecord2 {
    public final CharSequence text;

    public MessageRecord2(CharSequence text) {
        this.text = text;
    }
}
