// Stands for kotlinx.serialization.json.JsonConfiguration (minified as za.h_2): a holder of the real configuration (the type of za.c_2.a).
package za;

import kotlinx.serialization.json.JsonConfiguration;

public final class h_2 {
    private final JsonConfiguration real;

    public h_2(JsonConfiguration real) {
        this.real = real;
    }
}
