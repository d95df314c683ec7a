// Stands for androidx.compose.runtime.ParcelableSnapshotMutableIntState (minified as app.runtime.internal.r1_2): new r1_2(value) = mutableIntStateOf(value); g = getIntValue, h = setIntValue (from s1_2).
package app.runtime.internal;

public class r1_2 extends s1_2 {
    public r1_2(int value) {
        super(value);
    }
}
