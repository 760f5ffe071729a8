package unnamed;

/** How a text attachment is shown (FileAttachmentCardKt: markdown types and extensions, or plain text). */
public enum TextAttachmentFormat {
    PlainText,
    Markdown
}
