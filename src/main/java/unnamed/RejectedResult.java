package unnamed;

/** PrepareAborted under the name DescriptionUtils.describe builds it by. */
public final class RejectedResult extends PrepareAborted {
    public RejectedResult(SourceRejection rejection) {
        super(rejection);
    }
}
