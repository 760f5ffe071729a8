package unnamed;

/** An item of the emoji picker's catalog as its sections group it: by the index of its category (EmojiEntry's group). */
public abstract class CategorizedItem {
    public final Integer category;

    protected CategorizedItem(int category) {
        this.category = category;
    }
}
