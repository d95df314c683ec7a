// Stands for androidx.media3.session.MediaSession (minified as t6.h2_2): named as a key type only. Only media3's notification listener (t6.z1_2) names it and the app never constructs that, so this is a shape-only stand-in that never runs.
package t6;

public class h2_2 {}
