// Stands for kotlin.Deprecated as the serialization plugin puts it on a generated $serializer (readable name in runtime); a marker with no members.
package runtime;

public @interface SerializerAnnotation {
}
