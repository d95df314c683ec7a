// Stands for kotlinx.serialization.internal.PluginExceptionsKt / PluginHelperInterfacesKt (alias of ya.z0_2): throwMissingFieldException, EMPTY_SERIALIZER_ARRAY (= b).
package plugin;

public final class PluginSupport extends ya.z0_2 {
    private PluginSupport() {
    }
}
