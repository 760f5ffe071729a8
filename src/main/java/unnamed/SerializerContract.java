package unnamed;

/** What DefaultSerializerBase's serializers are; no file calls a member of it. */
public interface SerializerContract {
}
