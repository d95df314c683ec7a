// Stands for androidx.media3.common.FlagSet (minified as m4.n_2): a(flags) = containsAny(flags). FlagSet is final with a package-private constructor, so this holds the real one.
package m4;

import androidx.media3.common.FlagSet;

public final class n_2 {
    public final FlagSet real;

    public n_2(FlagSet real) {
        this.real = real;
    }

    public boolean a(int... flags) {
        return real.containsAny(flags);
    }
}
