package unnamed;

/** What composes a chat section (SwitchedLambda 22). */
public interface ChatSectionRenderer {
    void render(ChatSectionData section, androidx.compose.runtime.Composer composer, int changed);
}
