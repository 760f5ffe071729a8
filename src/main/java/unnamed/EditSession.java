package unnamed;

/** One edit of a text (MultiStepFunction 5): its id and its current draft. */
public final class EditSession {
    public final long id;
    public final TextDraft draft;

    public EditSession(long id, TextDraft draft) {
        this.id = id;
        this.draft = draft;
    }

    /** A copy with the given id and draft; a null one keeps the source's. */
    public static EditSession copy(EditSession source, Long id, TextDraft draft, int mask) {
        return new EditSession(id != null ? id : source.id, draft != null ? draft : source.draft);
    }
}
