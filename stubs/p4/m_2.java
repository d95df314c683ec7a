// Stands for androidx.media3.common.util.ListenerSet.Event (minified as p4.m_2): invoke(listener), the real interface.
package p4;

import androidx.media3.common.util.ListenerSet;

public interface m_2<T> extends ListenerSet.Event<T> {
}
