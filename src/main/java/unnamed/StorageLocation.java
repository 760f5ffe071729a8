package unnamed;

public enum StorageLocation {
    Local,
    Unknown
}
