// Stands for androidx.compose.material3.TextKt under a readable name (material3.TextKt): alias of w0.a6_2 (b = Text(String, ...)).
package material3;

public final class TextKt extends w0.a6_2 {
    private TextKt() {
    }
}
