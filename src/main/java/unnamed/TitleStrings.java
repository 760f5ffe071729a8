package unnamed;

/**
 * The chat title texts under the name that the group's edit screen reads them by (ImageSearchScreen's
 * ChatSupport.groupTitleStrings): the same texts as FlowHandler, the chat list's.
 */
public final class TitleStrings extends FlowHandler {
    public TitleStrings(FlowHandler texts) {
        super(texts.unnamedGroupTitle, texts.unavailableConversationTitle, texts.untitledTitle, texts.memberCountFormat, texts.justYou);
    }
}
