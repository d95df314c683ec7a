// Stands for kotlin.Deprecated as the serialization plugin puts it on a generated $serializer (readable name in kotlincore); a marker with no members.
package kotlincore;

public @interface SerializerAnnotation {
}
