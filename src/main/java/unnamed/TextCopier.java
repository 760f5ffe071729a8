package unnamed;

/** Where the member row's copy action puts a member's display key (MemberRowComposable 0): the clipboard. */
public interface TextCopier {
    void copyText(String text);
}
