package unnamed;

public final class SessionHolder {
    public final NotificationSettingsApi source;
    public final SessionHolder self = this;

    public SessionHolder(NotificationSettingsApi source) {
        this.source = source;
    }

    /**
     * The delegate and the node it resolves both pass through checkProvidesResult before use. The
     * cast throws ClassCastException if source.delegate is not a SourceDelegate.
     */
    public final DelegateNode requireDelegate() {
        SourceDelegate delegateObj = (SourceDelegate) source.delegate;
        MediaAttachmentContent.checkProvidesResult(delegateObj);

        DelegateNode nodeObj = delegateObj.resolveNode();
        MediaAttachmentContent.checkProvidesResult(nodeObj);
        return nodeObj;
    }
}
