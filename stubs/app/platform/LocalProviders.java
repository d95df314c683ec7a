// Stands for a library's CompositionLocal holder (made-up name app.platform.LocalProviders) (minified as app.platform.LocalProviders): resolverKey = the local of the resolver. R8 merged one of its lambdas into the app's app.functions.SwitchInvoker; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.platform;

import app.runtime.internal.LocalKey;

public final class LocalProviders {
    public static LocalKey resolverKey;
}
