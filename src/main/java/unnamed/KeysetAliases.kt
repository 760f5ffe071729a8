package unnamed

import com.google.crypto.tink.proto.KeyStatusType
import com.google.crypto.tink.proto.Keyset
import com.google.crypto.tink.shaded.protobuf.ByteString

// Names MultiHolder's keyset-manager role calls for Tink's own keyset protos and registry.

public typealias StoredKey = Keyset.Key

public typealias KeyListBuilder = Keyset.Builder

public typealias KeyMaterial = com.google.crypto.tink.proto.KeyData

public typealias PrefixType = com.google.crypto.tink.proto.OutputPrefixType

public typealias KeyTemplateSpec = com.google.crypto.tink.proto.KeyTemplate

public typealias KeyDataFactory = com.google.crypto.tink.Registry

public typealias InvalidProtoException = com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException

public fun KeyTemplateSpec.outputPrefixType(): PrefixType = getOutputPrefixType()

public fun StoredKey.keyId(): Int = getKeyId()

public fun Keyset.Key.Builder.markEnabled(): Keyset.Key.Builder = setStatus(KeyStatusType.ENABLED)

/**
 * MultiHolder's provider lookup (resolve): the engine it asks for an algorithm, first from each preferred
 * security provider, then from the default one; Tink's EngineWrapper.
 */
public typealias EngineFactory = com.google.crypto.tink.subtle.EngineWrapper<*>

/** The keyset's keys (MultiHolder.hasKeyId; MultiHolder imports the keyset as KeyList, a name DrawableCache's key list has). */
public fun Keyset.keyList(): List<StoredKey> = getKeyList()

/**
 * A key type's manager as MultiHolder 23 holds it (Tink's former KeyTypeManager, which Tink 1.18 no longer has): the
 * key type's URL, the material type of its keys, the primitives it makes by their class, and the factory of its
 * keys.
 */
public interface KeyManager {
    public val primitiveFactories: Map<Class<*>, Any?>

    public fun keyType(): String

    public fun keyMaterialType(): com.google.crypto.tink.proto.KeyData.KeyMaterialType

    public fun keyFactory(): KeyFormatFactory
}

/** A key type's key factory: a serialized key format read, checked, and made into a new key. */
public interface KeyFormatFactory {
    @Throws(InvalidProtoException::class)
    public fun parseKeyFormat(data: ByteString): com.google.crypto.tink.shaded.protobuf.MessageLite

    @Throws(java.security.GeneralSecurityException::class)
    public fun validateKeyFormat(format: com.google.crypto.tink.shaded.protobuf.MessageLite)

    @Throws(java.security.GeneralSecurityException::class)
    public fun createKey(format: com.google.crypto.tink.shaded.protobuf.MessageLite): com.google.crypto.tink.shaded.protobuf.MessageLite
}

/** MultiHolder.newKeyData's use of a key factory (kind 13): the format in [data] read, checked, then made into a key. */
public class KeyFactoryAdapter(private val factory: KeyFormatFactory, @Suppress("UNUSED_PARAMETER") kind: Byte) {
    @Throws(java.security.GeneralSecurityException::class, InvalidProtoException::class)
    public fun parseAndCreate(data: ByteString): com.google.crypto.tink.shaded.protobuf.MessageLite {
        val format = factory.parseKeyFormat(data)
        factory.validateKeyFormat(format)
        return factory.createKey(format)
    }
}
