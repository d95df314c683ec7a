/*
 * Provides one Comparator whose kind, fixed at construction, picks one of 19 orderings over
 * unrelated element types. Kinds 0 to 17 have their own branches, and any other kind compares
 * n9.j_2 spans. Kind 6 builds on kinds 9 and 10 by creating fresh instances for Collections.max.
 * Kinds 0, 3 and 13 sort in descending order by swapping the operands.
 */
package app.dispatch;

import app.dispatch.j0_2;
import app.dispatch.p1_2;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (kind) {
            case 0: {
                p1_2 left = (p1_2) a;
                // The operands are swapped, so larger a values sort first.
                return Intrinsics.compare(((p1_2) b).a, left.a);
            }
            case 1: {
                j0_2 left = (j0_2) a;
                j0_2 right = (j0_2) b;
                return Intrinsics.compare(left.getIndex(), right.getIndex());
            }
            case 2: {
                a1.w0_2 left = (a1.w0_2) a;
                a1.w0_2 right = (a1.w0_2) b;
                return Intrinsics.compare(left.b, right.b);
            }
            case 3: {
                m4.p_2 left = (m4.p_2) a;
                // This sorts descending by j. For example, a.j = 2 and b.j = 5 gives 3, placing a
                // after b.
                return ((m4.p_2) b).j - left.j;
            }
            case 4: {
                // Two values other than -1 compare by difference, for example 3 against 7 gives
                // -4.
                Integer left = (Integer) a;
                Integer right = (Integer) b;
                // -1 sorts before every other value
                return left == -1 ? (right == -1 ? 0 : -1)
                        : (right == -1 ? 1 : left - right);
            }
            case 5: {
                // Lists are ordered by field f of their first element, so an empty list throws
                // from get(0).
                List list1 = (List) a;
                List list2 = (List) b;
                return Integer.compare(((e5.h_2) list1.get(0)).f, ((e5.h_2) list2.get(0)).f);
            }
            case 6: {
                // Chains three steps through o7.w_2, each used only on a tie. First it compares,
                // via e5.q_2.c, each list's maximum under kind 9, then the list sizes, then each
                // list's maximum under kind 10 compared with kind 10. e() yields the final int,
                // and an empty list makes Collections.max throw.
                List list1 = (List) a;
                List list2 = (List) b;
                o7.w_2 comparator = o7.w_2.f(e5.q_2.c((e5.q_2) Collections.max(list1, new SortComparator(9)),
                        (e5.q_2) Collections.max(list2, new SortComparator(9))));
                comparator = comparator.a(list1.size(), list2.size());
                comparator = comparator.b((e5.q_2) Collections.max(list1, new SortComparator(10)),
                        (e5.q_2) Collections.max(list2, new SortComparator(10)), new SortComparator(10));
                return comparator.e();
            }
            case 7: {
                List list1 = (List) a;
                List list2 = (List) b;
                // Each list's maximum is found by the natural ordering of e5.g_2, and the two
                // maxima are then compared with c.
                return ((e5.g_2) Collections.max(list1)).c((e5.g_2) Collections.max(list2));
            }
            case 8: {
                List list1 = (List) a;
                List list2 = (List) b;
                // Only the first elements are compared, using c.
                e5.n_2 left = (e5.n_2) list1.get(0);
                return left.c((e5.n_2) list2.get(0));
            }
            case 9: {
                e5.q_2 left = (e5.q_2) a;
                e5.q_2 right = (e5.q_2) b;
                return e5.q_2.c(left, right);
            }
            case 10: {
                e5.q_2 left = (e5.q_2) a;
                e5.q_2 right = (e5.q_2) b;
                // The direction for t and s is taken from the left element alone: e5.r_2.i when
                // both e and h are set, otherwise i.a(). When left.f.B is set, s is first compared
                // with i.a() before t.
                boolean flag = left.e;
                int left2 = left.s;
                o7.y0_2 asc = flag
                        && left.h
                        ? e5.r_2.i
                        : e5.r_2.i.a();
                boolean uflag = left.f.B;
                o7.w_2 comparator = o7.y_2.a;
                if (uflag) {
                    comparator = comparator.b(Integer.valueOf(left2), Integer.valueOf(right.s), e5.r_2.i.a());
                }
                comparator = comparator.b(left.t, right.t, asc);
                comparator = comparator.b(left2, right.s, asc);
                return comparator.e();
            }
            case 11: {
                f5.r_2 left = (f5.r_2) a;
                f5.r_2 right = (f5.r_2) b;
                // Ascending by a.
                return left.a - right.a;
            }
            case 12: {
                f5.r_2 left = (f5.r_2) a;
                f5.r_2 right = (f5.r_2) b;
                return Float.compare(left.c, right.c);
            }
            case 13: {
                h6.d_2 left = (h6.d_2) a;
                // Descending by b, like kinds 0 and 3.
                return Integer.compare(((h6.d_2) b).b, left.b);
            }
            case 14: {
                l2.h0_2 left = (l2.h0_2) a;
                l2.h0_2 right = (l2.h0_2) b;
                // Ascending by the float N reached through O.p. Because == treats -0.0 and 0.0 as
                // equal, those fall to the w() tie-break. NaN never passes ==, so it goes to
                // Float.compare, which orders it last.
                float leftZ = left.O.p.N;
                float rightZ = right.O.p.N;
                if (leftZ == rightZ) {
                    return Intrinsics.compare(left.w(), right.w());
                }
                return Float.compare(leftZ, rightZ);
            }
            case 15: {
                p6.d_2 left = (p6.d_2) a;
                p6.d_2 right = (p6.d_2) b;
                // Ascending by the b of each element's a.
                return Integer.compare(left.a.b, right.a.b);
            }
            case 16: {
                p6.c_2 left = (p6.c_2) a;
                p6.c_2 right = (p6.c_2) b;
                return Long.compare(left.b, right.b);
            }
            case 17: {
                byte[] a2 = (byte[]) a;
                byte[] b2 = (byte[]) b;
                // A shorter array sorts first regardless of content. Equal-length arrays compare
                // as signed bytes at the first difference, for example {1, -1} against {1, 2}
                // returns -3.
                int lenDiff = a2.length - b2.length;
                if (lenDiff == 0) {
                    for (int i = 0; i < a2.length; i++) {
                        byte abyte = a2[i];
                        byte bbyte = b2[i];
                        if (abyte == bbyte) {
                            continue;
                        } else {
                            return abyte - bbyte;
                        }
                    }
                    return 0;
                } else {
                    return lenDiff;
                }
            }
            default: {
                n9.j_2 left = (n9.j_2) a;
                n9.j_2 right = (n9.j_2) b;
                // Spans are ordered by b minus a, read as Numbers. For example, 3..10 (length 7)
                // sorts before 0..9 (length 9).
                int leftDuration = ((Number) left.b).intValue() - ((Number) left.a).intValue();
                int rightDuration = ((Number) right.b).intValue() - ((Number) right.a).intValue();
                return leftDuration - rightDuration;
            }
        }
    }
}
