// Stands for a library node with a release() (made-up name app.nodes.Releasable; best guess: a media3/Compose resource holder) (minified as app.nodes.Releasable): release. R8 merged one of its lambdas into the app's app.functions.SwitchInvoker; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.nodes;

public interface Releasable {
    void release();
}
