// Stands for androidx.compose.animation.AnimatedContentTransitionScope (minified as app.scaffold.n_2): the real interface, as FunctionAdapter kinds 10 and 11 hand it to LeaderboardScreenKt.
package app.scaffold;

public interface n_2 extends androidx.compose.animation.AnimatedContentTransitionScope {
}
