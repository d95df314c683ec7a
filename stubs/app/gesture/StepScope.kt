// Stands for androidx.compose.foundation.gestures.ScrollScope (minified as app.gesture.StepScope). R8 merged one of its lambdas into the app's app.gesture.SmoothScrollLoop; the app never constructs that kind, so this is a shape-only stand-in that never runs.
package app.gesture

interface StepScope
