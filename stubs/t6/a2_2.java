// Stands for androidx.media3.session.MediaSessionService (minified as t6.a2_2): g = the map from session to its listener record (t6.y1_2). Only media3's notification listener (t6.z1_2) reads it and the app never constructs that, so this is a shape-only stand-in that never runs.
package t6;

import java.util.Map;

public class a2_2 {
    public Map<Object, Object> g;
}
