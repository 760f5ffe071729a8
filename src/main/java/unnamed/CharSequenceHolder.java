package unnamed;

/** One text that is set later or stays null (PendingStateAction 5 reads the saved search's profile key from it). */
public final class CharSequenceHolder {
    public CharSequence value;
}
