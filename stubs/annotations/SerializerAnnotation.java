// Stands for kotlin.Deprecated as the serialization plugin puts it on a generated $serializer (readable name in annotations); a marker with no members.
package annotations;

public @interface SerializerAnnotation {
}
