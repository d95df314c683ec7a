// Stands for com.google.common.collect.ComparisonChain's ACTIVE chain (minified as o7.y_2): a = ComparisonChain.start().
package o7;

import com.google.common.collect.ComparisonChain;

public final class y_2 {
    private y_2() {
    }

    public static final w_2 a = new w_2(ComparisonChain.start());
}
