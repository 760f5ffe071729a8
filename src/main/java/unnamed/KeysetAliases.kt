package unnamed

import com.google.crypto.tink.proto.KeyStatusType
import com.google.crypto.tink.proto.Keyset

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
