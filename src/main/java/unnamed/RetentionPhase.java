package unnamed;

public enum RetentionPhase {
    Creating,
    ApplyingRetention
}
