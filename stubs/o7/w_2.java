// Stands for com.google.common.collect.ComparisonChain (minified as o7.w_2): f(result) = the chain a compare that gave result leaves (ComparisonChain.classify), a(left, right) = compare(int, int), b(left, right, comparator) = compare(T, T, Comparator), e() = result(). ComparisonChain's constructor is Guava's own, so this holds the real chain.
package o7;

import com.google.common.collect.ComparisonChain;

import java.util.Comparator;

public final class w_2 {
    public final ComparisonChain real;

    public w_2(ComparisonChain real) {
        this.real = real;
    }

    public static w_2 f(int result) {
        return new w_2(ComparisonChain.start().compare(result, 0));
    }

    public w_2 a(int left, int right) {
        return new w_2(real.compare(left, right));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public w_2 b(Object left, Object right, Comparator comparator) {
        return new w_2(real.compare(left, right, comparator));
    }

    public int e() {
        return real.result();
    }
}
