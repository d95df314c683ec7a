// Stands for androidx.media3.session.MediaControllerStub (minified as t6.t1_2): named as a type only. Only media3's own lambdas (t6.z_2, t6.z0_2) pass it and the app never constructs them, so this is a shape-only stand-in that never runs.
package t6;

public class t1_2 {}
