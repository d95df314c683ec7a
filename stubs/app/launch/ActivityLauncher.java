// Stands for the computed default of a launcher CompositionLocal (made-up name app.launch.ActivityLauncher) (minified as app.launch.ActivityLauncher): <init>(context, resolver, primary, secondary). R8 merged one of its lambdas into the app's app.functions.SwitchInvoker; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.launch;

import android.content.Context;

import app.units.Resolver;

public final class ActivityLauncher {
    public ActivityLauncher(Context context, Resolver resolver, Object primary, Object secondary) {
        throw new UnsupportedOperationException("ActivityLauncher stand-in");
    }
}
