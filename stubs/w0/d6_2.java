// Stands for androidx.compose.material3.ThumbNode (minified as w0.d6_2), the Switch thumb's Modifier.Node: package-private in the library and never handed to app code, so no instance is ever made here; a = its interactionSource (as the InteractionSource stand-in u.i_2), the one member the Kotlin (SuspendLambdaBody kind 10, ThumbNode.onAttach's collector) reads.
package w0;

public final class d6_2 {
    public final u.i_2 a;

    private d6_2(u.i_2 a) {
        this.a = a;
    }
}
