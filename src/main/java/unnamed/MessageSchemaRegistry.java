package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class MessageSchemaRegistry {
    public final MultiHolder factory = new MultiHolder((byte) 3);
    public final ConcurrentHashMap messageTypeCache = new ConcurrentHashMap();
    public static final MessageSchemaRegistry INSTANCE = new MessageSchemaRegistry();

    public final MessageTypeSchema getSchema(Class messageType) {
        Checks.requireNonNull("messageType", messageType);

        ConcurrentHashMap messageTypeCache = this.messageTypeCache;
        MessageTypeSchema messageSchema = (MessageTypeSchema) messageTypeCache.get(messageType);

        if (messageSchema == null) {
            if (!GeneratedMessageBase.class.isAssignableFrom(messageType)) {
                Class param = SchemaConstants.LITE_CLASS;
                if (param != null && !param.isAssignableFrom(messageType)) {
                    Logger2.error("Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
                    return null;
                }
            }
            MessageTypeInfo info = ((MessageSet) factory.value).forType(messageType);
            if ((info.flags & 2) == 2) {
                if (GeneratedMessageBase.class.isAssignableFrom(messageType)) {
                    messageSchema = LegacySchemaFactory.createLegacySchema(SchemaConstants.V3_FACTORY, ExtensionRegistryHolder.DEFAULT_REGISTRY, info.defaultInstance);
                } else {
                    messageSchema = LegacySchemaFactory.createLegacySchema(SchemaConstants.LITE_FACTORY, ExtensionRegistryHolder.getDefaultRegistry(), info.defaultInstance);
                }
            } else if (GeneratedMessageBase.class.isAssignableFrom(messageType)) {
                if ((info.flags & 1) == 1) {
                    messageSchema = StructuralSchemaFactory.createSchema(info, MessageEncoding.V3_ENCODING, ExtensionSchemaSet.V3_EXTENSIONS, SchemaConstants.V3_FACTORY, ExtensionRegistryHolder.DEFAULT_REGISTRY, MapSchemas.V3_MAPS);
                } else {
                    messageSchema = StructuralSchemaFactory.createSchema(info, MessageEncoding.V3_ENCODING, ExtensionSchemaSet.V3_EXTENSIONS, SchemaConstants.V3_FACTORY, null, MapSchemas.V3_MAPS);
                }
            } else {
                if ((info.flags & 1) == 1) {
                    messageSchema = StructuralSchemaFactory.createSchema(info, MessageEncoding.LITE_ENCODING, ExtensionSchemaSet.LITE_EXTENSIONS, SchemaConstants.LITE_FACTORY, ExtensionRegistryHolder.getDefaultRegistry(), MapSchemas.LITE_MAPS);
                } else {
                    messageSchema = StructuralSchemaFactory.createSchema(info, MessageEncoding.LITE_ENCODING, ExtensionSchemaSet.LITE_EXTENSIONS, SchemaConstants.LITE_FALLBACK_FACTORY, null, MapSchemas.LITE_MAPS);
                }
            }
            MessageTypeSchema messageSchema0 = (MessageTypeSchema) messageTypeCache.putIfAbsent(messageType, messageSchema);
            return messageSchema0 != null ? messageSchema0 : messageSchema;
        }
        return (MessageTypeSchema) messageSchema;
    }

}
