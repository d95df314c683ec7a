// Stands for androidx.media3.session.MediaController (minified as t6.x_2): named as a type only. Only media3's own code that R8 merged into t6 (MediaControllerHolder, the notification manager's controller listener) names it and the app never constructs those, so this is a shape-only stand-in that never runs.
package t6;

public class x_2 {}
