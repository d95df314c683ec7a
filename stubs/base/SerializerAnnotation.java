// Stands for kotlin.Deprecated as the serialization plugin puts it on a generated $serializer (readable name in base); a marker with no members.
package base;

public @interface SerializerAnnotation {
}
