// Stands for androidx.compose.foundation.lazy.LazyListIntervalContent (readable name in a made-up package): the LazyListScope a real lazy list hands its content, as the callers cast it; items(count, key, contentType, itemContent) is LazyListScope.items. The scope arrives as a wrapper of this type (app.runtime.internal.FoundationScopes).
package lazy;

public interface LazyListIntervals extends y.t_2 {
}
