package unnamed;

/**
 * What a SequenceId is built from: the id it keeps as its value (SequenceId's constructor reads
 * `builder.id`). The builder that sets it is in no file.
 */
public final class SequenceIdBuilder {
    public long id;
}
