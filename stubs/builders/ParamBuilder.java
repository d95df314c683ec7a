// Stands for kotlin.collections.builders.MapBuilder (what buildMap fills): put, build.
package builders;

import java.util.Map;

public final class ParamBuilder {
    private final kotlin.collections.builders.MapBuilder<String, String> real = new kotlin.collections.builders.MapBuilder<>();

    public ParamBuilder() {
    }

    public String put(String key, String value) {
        return real.put(key, value);
    }

    public Map<String, String> build() {
        return real.build();
    }
}
