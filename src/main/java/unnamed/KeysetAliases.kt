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

/** The keyset a keyset-manager role builds (MultiHolder: its builder's instance, and the keys it checks). */
public typealias KeyList = Keyset

/** The keyset's keys (MultiHolder.hasKeyId). */
public fun KeyList.keyList(): List<StoredKey> = getKeyList()
