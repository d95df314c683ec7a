// Stands for dagger.hilt.android.EntryPointAccessors (minified as ka.a_2; member n only): n = fromApplication. The Compose TextUnit members of ka.a_2 belong to the Compose stub of this name.
package ka;

public final class a_2 {
    private a_2() {
    }

    public static <T> T n(android.content.Context context, Class<T> entryPoint) {
        return dagger.hilt.android.EntryPointAccessors.fromApplication(context, entryPoint);
    }
}
