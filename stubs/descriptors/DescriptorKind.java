// Stands for kotlinx.serialization.descriptors.StructureKind (alias of wa.j_2): ELEMENT = OBJECT, the kind of an enum entry's descriptor.
package descriptors;

public final class DescriptorKind extends wa.j_2 {
    public static final wa.j_2 ELEMENT = n;

    private DescriptorKind() {
        super(null);
    }
}
