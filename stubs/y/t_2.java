// Stands for androidx.compose.foundation.lazy.LazyListScope (minified as y.t_2): the real interface. Content of a real lazy list gets its real LazyListScope as a wrapper of this type (app.runtime.internal.FoundationScopes), whose item/items/stickyHeader hand their content the stub item scope.
package y;

public interface t_2 extends androidx.compose.foundation.lazy.LazyListScope {
}
