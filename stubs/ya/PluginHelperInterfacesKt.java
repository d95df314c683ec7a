// Stands for kotlinx.serialization.internal.PluginExceptionsKt / PluginHelperInterfacesKt (alias of ya.z0_2): throwMissingFieldException, EMPTY_SERIALIZER_ARRAY (= b).
package ya;

public final class PluginHelperInterfacesKt extends z0_2 {
    private PluginHelperInterfacesKt() {
    }
}
