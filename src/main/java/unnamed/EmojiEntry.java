package unnamed;

import java.util.List;

/**
 * One emoji of the picker's catalog (EmojiCatalogParser): the emoji ("e"), its name ("n"), the
 * index of its group ("g", one of the picker's nine group icons) and its search keywords ("k").
 */
public final class EmojiEntry extends CategorizedItem {
    public final String emoji;
    public final String name;
    public final int group;
    public final List keywords;

    public EmojiEntry(String emoji, String name, int group, List keywords) {
        super(group);
        this.emoji = emoji;
        this.name = name;
        this.group = group;
        this.keywords = keywords;
    }
}
