package unnamed;

/**
 * The node a target resolves to as its author (NicknameNotes.findAuthor's result).
 */
public interface AuthorNode {
}
