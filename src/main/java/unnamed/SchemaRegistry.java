/*
 * A process-wide singleton that maps protobuf message classes to Schema objects, building each one
 * on first request and caching it in a concurrent map. schemaFor returns a cached schema at once;
 * otherwise it checks the class, gets its MessageInfo from the provider's factory and builds one
 * of four schemas, chosen by flag bit 2 and by whether the class is a ContainerState. Full and
 * lite variants differ only in which list, map, unknown-field, extension and new-instance helpers
 * they pass in. The final putIfAbsent makes all threads that race on the same class return the
 * same instance.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();
    public final MessageInfoProvider messageInfoProvider = new MessageInfoProvider(2);

    public final Schema schemaFor(Class messageType) {
        // A null class is rejected before the cache lookup, because ConcurrentHashMap does not
        // accept null keys.
        ProtoPreconditions.checkNotNull(messageType, "messageType");
        ConcurrentHashMap cache = this.schemaCache;
        Schema schema = (Schema) cache.get(messageType);
        if (schema != null) {
            return schema;
        }
        MessageInfoProvider provider = this.messageInfoProvider;
        provider.getClass();
        Class cls = SchemaConstants.generatedMessageClass;
        // ContainerState classes always pass; other classes must extend generatedMessageClass, and
        // that check is skipped when the constant is null.
        if (!ContainerState.class.isAssignableFrom(messageType)) {
            Class cls2 = SchemaConstants.generatedMessageClass;
            if (cls2 != null && !cls2.isAssignableFrom(messageType)) {
                ErrorReporter2.report("Message classes must extend GeneratedMessage or GeneratedMessageLite");
                return null;
            }
        }
        MessageInfo messageInfo = ((MessageInfoFactory) provider.factory).messageInfoFor(messageType);
        // Flag bit 2 set selects a GeneratedMessageSchema around the default instance, e.g. flags
        // 3 (3 & 2 = 2) take this path and flags 1 (1 & 2 = 0) go to the field-by-field build.
        if ((messageInfo.flags & 2) == 2) {
            if (ContainerState.class.isAssignableFrom(messageType)) {
                schema = new GeneratedMessageSchema(SchemaConstants.fullUnknownSchema, ExtensionSchemas.full, messageInfo.defaultInstance);
            } else {
                UnknownFieldSchema unknownFieldSchema = SchemaConstants.liteUnknownSchema;
                ExtensionSchema extensionSchema = ExtensionSchemas.lite;
                // The lite extension schema may be absent at runtime; when it is missing no schema
                // is built and nothing is cached.
                if (extensionSchema == null) {
                    IllegalStateHelper.fail("Protobuf runtime is not correctly loaded.");
                    return null;
                }
                schema = new GeneratedMessageSchema(unknownFieldSchema, extensionSchema, messageInfo.defaultInstance);
            }
        } else if (ContainerState.class.isAssignableFrom(messageType)) {
            ListFieldSchema listFieldSchema = ListFieldSchemas.full;
            MapFieldSchema mapFieldSchema = MapFieldSchemas.full;
            UnknownFieldSchema unknownFieldSchema = SchemaConstants.fullUnknownSchema;
            // A syntax code of 1 leaves the extension schema out; any other code uses the full
            // extension schema.
            ExtensionSchema extensionSchema = (BooleanHasher.syntaxCode(messageInfo.getSyntax()) != 1 ? ExtensionSchemas.full : null);
            NewInstanceSchema newInstanceSchema = NewInstanceSchemas.full;
            if (messageInfo instanceof MessageInfo) {
                schema = SchemaBuilder.build(messageInfo, listFieldSchema, mapFieldSchema, unknownFieldSchema, extensionSchema, newInstanceSchema);
            } else {
                int[] intArray = SchemaBuilder.intArray;
                ReflectionErrors.reportError();
                return null;
            }
        } else {
            ListFieldSchema listFieldSchema2 = ListFieldSchemas.lite;
            MapFieldSchema mapFieldSchema2 = MapFieldSchemas.lite;
            UnknownFieldSchema unknownFieldSchema2 = SchemaConstants.liteUnknownSchema;
            ExtensionSchema extensionSchema2;
            // Same syntax rule as the full branch, but the lite extension schema must also be
            // present whenever it is needed.
            if (BooleanHasher.syntaxCode(messageInfo.getSyntax()) != 1) {
                extensionSchema2 = ExtensionSchemas.lite;
                if (extensionSchema2 == null) {
                    IllegalStateHelper.fail("Protobuf runtime is not correctly loaded.");
                    return null;
                }
            } else {
                extensionSchema2 = null;
            }
            NewInstanceSchema newInstanceSchema2 = NewInstanceSchemas.lite;
            if (messageInfo instanceof MessageInfo) {
                schema = SchemaBuilder.build(messageInfo, listFieldSchema2, mapFieldSchema2, unknownFieldSchema2, extensionSchema2, newInstanceSchema2);
            } else {
                int[] intArray2 = SchemaBuilder.intArray;
                ReflectionErrors.reportError();
                return null;
            }
        }
        // putIfAbsent returns the value another thread stored first; that value is returned and
        // the schema built here is dropped, so every caller shares one schema per class.
        Schema schema2 = (Schema) cache.putIfAbsent(messageType, schema);
        return schema2 != null ? schema2 : schema;
    }
}
