// Stands for kotlinx.serialization.internal.PluginExceptionsKt / PluginHelperInterfacesKt (alias of ya.z0_2): throwMissingFieldException, EMPTY_SERIALIZER_ARRAY (= b).
package serialinternal;

public final class PluginExceptionsKt extends ya.z0_2 {
    private PluginExceptionsKt() {
    }
}
