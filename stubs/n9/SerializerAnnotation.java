// Stands for kotlin.Deprecated as the serialization plugin puts it on a generated $serializer (readable name in n9); a marker with no members.
package n9;

public @interface SerializerAnnotation {
}
