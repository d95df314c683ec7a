/*
 * Maps one argument to one result, using one of thirty bodies picked by kind at construction. Most
 * bodies cast arg to a fixed type, so an argument of the wrong type for the kind throws
 * ClassCastException. Kinds 0 to 7 call profile screen helpers, and 8 and 9 return a constant.
 * Kinds 10 to 27 convert between wrapper types and the shared float forms o.l_2, o.m_2 and o.o_2.
 * Kind 28 and the default configure a JSON builder. Pairs such as 15/16, 21/22 and 25/26 undo each
 * other.
 */
package app.callbacks;

public final class ProfileUtilityDispatcher implements ba.c_2 {
    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                return com.dorrevo.app.feature.profile.ProfileScreenKt.chevronSemantics((t2.z_2) arg);
            case 1:
                return com.dorrevo.app.feature.profile.ProfileScreenKt.consentSwitchSemantics((t2.z_2) arg);
            case 2:
                return com.dorrevo.app.feature.profile.ProfileScreenKt.membershipFlag((com.dorrevo.app.core.config.TuAppConfig) arg);
            case 3:
                return com.dorrevo.app.feature.profile.ReminderTimeWheelKt.zeroPadTwoDigits((Integer) arg);
            case 4:
                return com.dorrevo.app.feature.profile.ReminderTimeWheelKt.hourText((Integer) arg);
            case 5:
                return com.dorrevo.app.feature.profile.ReminderTimeWheelKt.zeroPadHourText((Integer) arg);
            // Kinds 6 and 7 run the same code, so either one returns savedWordKey of the word.
            case 6:
                return com.dorrevo.app.feature.profile.VocabularyScreenKt.savedWordKey((com.dorrevo.app.feature.vocabulary.SavedWord) arg);
            case 7:
                return com.dorrevo.app.feature.profile.VocabularyScreenKt.savedWordKey((com.dorrevo.app.feature.vocabulary.SavedWord) arg);
            case 8:
                // Ignores its argument and returns the shared n9.d0_2.a value.
                return n9.d0_2.a;
            // Runs the supplied action for its effect, drops its result and returns n9.d0_2.a
            // instead.
            case 9:
                ((ba.a_2) arg).invoke();
                return n9.d0_2.a;
            case 10: {
                float f = ((Float) arg).floatValue();
                return new o.l_2(f);
            }
            case 11: {
                int i = ((Integer) arg).intValue();
                return new o.l_2(i);
            }
            case 12: {
                float n = ((o.l_2) arg).a;
                // The cast truncates toward zero: 2.9 gives 2 and -2.9 gives -2. NaN gives 0, and
                // values out of range saturate at Integer.MIN_VALUE or Integer.MAX_VALUE.
                return (int) n;
            }
            case 13: {
                i3.f_2 wrapped = (i3.f_2) arg;
                return new o.l_2(wrapped.a);
            }
            case 14: {
                float n = ((o.l_2) arg).a;
                return new i3.f_2(n);
            }
            case 15: {
                // The two floats are packed into the high and low 32 bits.
                i3.g_2 packed1 = (i3.g_2) arg;
                // Example: a = 0x3F80000040000000 gives x from the bits 0x3F800000 (1.0f) and y
                // from 0x40000000 (2.0f). The int cast keeps only the low 32 bits after the shift,
                // so the arithmetic >> sign extension does no harm.
                return new o.m_2(Float.intBitsToFloat((int) (packed1.a >> 32)), Float.intBitsToFloat((int) (packed1.a & 0xFFFFFFFFL)));
            }
            case 16: {
                o.m_2 point1 = (o.m_2) arg;
                float x1 = point1.a;
                float y1 = point1.b;
                // The & 0xFFFFFFFFL mask matters here. A negative y such as -1.0f has the raw bits
                // 0xBF800000, a negative int that would widen to a long with every high bit set
                // and overwrite x. The result is the inverse of case 15.
                long j1 = (long) Float.floatToRawIntBits(x1) << 32 | Float.floatToRawIntBits(y1) & 0xFFFFFFFFL;
                return new i3.g_2(j1);
            }
            case 17: {
                s1.e_2 packed1 = (s1.e_2) arg;
                // Kinds 17 and 19 unpack like case 15, only from a different wrapper type. Kinds
                // 18 and 20 are their inverses and pack like case 16.
                return new o.m_2(Float.intBitsToFloat((int) (packed1.a >> 32)), Float.intBitsToFloat((int) (packed1.a & 0xFFFFFFFFL)));
            }
            case 18: {
                o.m_2 point1 = (o.m_2) arg;
                float x1 = point1.a;
                float y1 = point1.b;
                long j1 = (long) Float.floatToRawIntBits(x1) << 32 | Float.floatToRawIntBits(y1) & 0xFFFFFFFFL;
                return new s1.e_2(j1);
            }
            case 19: {
                s1.b_2 packed1 = (s1.b_2) arg;
                return new o.m_2(Float.intBitsToFloat((int) (packed1.a >> 32)), Float.intBitsToFloat((int) (packed1.a & 0xFFFFFFFFL)));
            }
            case 20: {
                o.m_2 point1 = (o.m_2) arg;
                float x1 = point1.a;
                float y1 = point1.b;
                long j1 = (long) Float.floatToRawIntBits(x1) << 32 | Float.floatToRawIntBits(y1) & 0xFFFFFFFFL;
                return new s1.b_2(j1);
            }
            case 21: {
                i3.j_2 packed1 = (i3.j_2) arg;
                // Unpacks two ints rather than float bits: a = 0x0000000300000005 gives (3, 5),
                // which widen into the float point.
                return new o.m_2((int) (packed1.a >> 32), (int) (packed1.a & 0xFFFFFFFFL));
            }
            case 22: {
                o.m_2 point1 = (o.m_2) arg;
                // Math.round(float) returns an int and rounds halves up, so 2.5 becomes 3 and -2.5
                // becomes -2. The mask stops a negative y from sign-extending into x's half.
                long j1 = (long) Math.round(point1.a) << 32 | Math.round(point1.b) & 0xFFFFFFFFL;
                return new i3.j_2(j1);
            }
            case 23: {
                i3.l_2 packed1 = (i3.l_2) arg;
                return new o.m_2((int) (packed1.a >> 32), (int) (packed1.a & 0xFFFFFFFFL));
            }
            case 24: {
                // Negative components are clamped to zero before packing.
                o.m_2 point1 = (o.m_2) arg;
                // Example: (-3.4, 5.6) rounds to (-3, 6), clamps to (0, 6) and packs to 6.
                int x1 = Math.round(point1.a);
                int y1 = Math.round(point1.b);
                long j1 = (long) Math.max(x1, 0) << 32 | Math.max(y1, 0) & 0xFFFFFFFFL;
                return new i3.l_2(j1);
            }
            case 25: {
                s1.c_2 packed1 = (s1.c_2) arg;
                // Copies the four fields one to one; case 26 copies them back the same way.
                return new o.o_2(packed1.a, packed1.b, packed1.c, packed1.d);
            }
            case 26: {
                o.o_2 rect = (o.o_2) arg;
                return new s1.c_2(rect.a, rect.b, rect.c, rect.d);
            }
            case 27:
                // Returns the wrapped float, autoboxed to Float.
                return ((o.l_2) arg).a;
            case 28:
                // The default branch also catches kind 29 and any other value not listed,
                // including negative ones.
                return com.dorrevo.app.feature.progress.AssessScoreLog.configureJson((kotlinx.serialization.json.JsonBuilder) arg);
            default:
                return com.dorrevo.app.feature.progress.PendingCompleteQueue.configureJson((kotlinx.serialization.json.JsonBuilder) arg);
        }
    }

    // Selects which lambda body invoke() runs.
    public final int kind;

    public ProfileUtilityDispatcher(int kind) {
        this.kind = kind;
    }
}
