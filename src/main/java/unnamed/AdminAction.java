package unnamed;

public enum AdminAction {
    GrantAdmin,
    RevokeAdmin,
    RemoveMember,
    StepDownAsAdmin;

    private AdminAction() {
    }
}
