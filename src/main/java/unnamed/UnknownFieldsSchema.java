/*
 * Schema whose equality, hashing, merging and sizing look only at a message's unknown-field store.
 * The size pass walks the store's tags and values in parallel and memoizes the total in the store,
 * where -1 means not yet computed.
 */
package unnamed;

import java.util.Objects;

public final class UnknownFieldsSchema implements MessageHandler {
  /**
   * Used by mergeFrom to merge unknown fields.
   */
  public final UnknownFieldsHandler typeRegistry;
  public final ExtensionHandler extensionRegistry;
  public final BaseMessage defaultInstance;

  public UnknownFieldsSchema(
      UnknownFieldsHandler typeRegistry, ExtensionHandler extensionRegistry, BaseMessage defaultInstance) {
    this.typeRegistry = typeRegistry;
    // Only extensionRegistry is null-checked; typeRegistry and defaultInstance are stored as
    // given.
    Objects.requireNonNull(extensionRegistry);
    this.extensionRegistry = extensionRegistry;
    this.defaultInstance = defaultInstance;
  }

  @Override
  public final void mergeFrom(Object message, Object other) {
    SchemaSupport.mergeUnknownFields(typeRegistry, message, other);
  }

  @Override
  public final void makeImmutable(Object message) {
    typeRegistry.getClass();
    UnknownFieldStore unknownFields = ((GeneratedMessageBase) message).unknownFields;
    if (unknownFields.mutable) {
      unknownFields.mutable = false;
    }
    this.extensionRegistry.getClass();
    BooleanHashUtils.throwFor(message);
    throw null;
  }

  @Override
  public final boolean isInitialized(Object message) {
    this.extensionRegistry.getClass();
    BooleanHashUtils.throwFor(message);
    throw null;
  }

  @Override
  public final GeneratedMessageBase newInstance() {
    return defaultInstance instanceof GeneratedMessageBase
        ? ((GeneratedMessageBase) defaultInstance).newMutableInstance()
        : ((MessageBuilder) ((GeneratedMessageBase) defaultInstance).dynamicMethod(5)).buildPartial();
  }

  @Override
  public final boolean messageEquals(GeneratedMessageBase message, GeneratedMessageBase other) {
    typeRegistry.getClass();
    // Two messages count as equal here exactly when their unknown-field stores are equal; no other
    // fields are compared.
    if (!message.unknownFields.equals(other.unknownFields)) {
      return false;
    }
    return true;
  }

  @Override
  public final int messageHashCode(GeneratedMessageBase message) {
    typeRegistry.getClass();
    // Consistent with messageEquals, since both use only the unknown-field store.
    return message.unknownFields.hashCode();
  }

  @Override
  public final void writeTo(Object message, FieldWriter writer) {
    this.extensionRegistry.getClass();
    BooleanHashUtils.throwFor(message);
    throw null;
  }

  @Override
  public final void mergeFromReader(Object message, FieldReader rawUnknownFields, ExtensionLookup extensionRegistry) {
    typeRegistry.getClass();
    UnknownFieldsHandler.ensureMutable(message);
    this.extensionRegistry.getClass();
    message.getClass();
    throw new ClassCastException();
  }

  @Override
  public final int serializedSize(GeneratedMessageBase message) {
    typeRegistry.getClass();
    UnknownFieldStore unknownFields = message.unknownFields;
    int size = unknownFields.memoizedSize;
    // A memoized size other than -1 is returned without recounting.
    if (size != -1) {
      return size;
    }
    int result = 0;
    for (int i = 0; i < unknownFields.count; i++) {
      int tag = unknownFields.tags[i];
      // The low three bits of a tag hold the wire type, so the shift leaves the field number; for
      // example, tag 82 gives field 10.
      int fieldNumber = tag >>> 3;
      ByteChunk value = ((ByteChunk) unknownFields.values[i]);
      // Each entry is sized as a group: start and end tags for field 1, the field number as field
      // 2, and the bytes as field 3.
      int tmp = SizeCalculator.tagSize(1) * 2;
      tmp += SizeCalculator.varintSize(fieldNumber);
      tmp += SizeCalculator.tagSize(2);
      result += tmp + SizeCalculator.bytesFieldSize(3, value);
    }
    // Later calls return this total until memoizedSize is set back to -1.
    unknownFields.memoizedSize = result;
    return result;
  }
}
