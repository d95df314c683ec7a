// Stands for kotlin.Deprecated as the serialization plugin puts it on a generated $serializer (readable name in core); a marker with no members.
package core;

public @interface SerializerAnnotation {
}
