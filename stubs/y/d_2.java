// Stands for androidx.compose.foundation.lazy.LazyItemScope (minified as y.d_2): the real interface. Item content run by a real lazy list gets its real LazyItemScope as a wrapper of this type (app.runtime.internal.FoundationScopes).
package y;

public interface d_2 extends androidx.compose.foundation.lazy.LazyItemScope {
}
