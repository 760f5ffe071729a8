package unnamed;

/** An item that a mapping step hands on unchanged (ViewAndErrorMapper 12); no member is read. */
public interface MappedItem {
}
