// Stands for androidx.compose.material3.FabPosition holder of ScaffoldLayout (minified as x0.b0_2; best guess: the content window insets value) (minified as x0.b0_2): the type only. R8 merged one of its lambdas into the app's app.scaffold.ScaffoldLambda; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package x0;

public final class b0_2 {
}
