// Stands for androidx.compose.material3.TextFieldColors under a readable name (material.TextFieldColors): a wrapper holding the real colors (field real) made by its 43-argument constructor (focused / unfocused / disabled / error text, container colors, cursor, errorCursor, the text selection colors, then indicator, leadingIcon, trailingIcon, label, placeholder, supportingText, prefix and suffix colors, four each), with the arguments as the fields a..Q in that order (k = the real TextSelectionColors).
package material;

public final class TextFieldColors {
    private static final java.lang.invoke.MethodHandle NEW;

    static {
        Class<?>[] types = w0.MaterialBridge.longs(43, kotlin.jvm.internal.DefaultConstructorMarker.class);
        types[10] = androidx.compose.foundation.text.selection.TextSelectionColors.class;
        NEW = w0.MaterialBridge.constructor(androidx.compose.material3.TextFieldColors.class, types);
    }

    /**
     * The public material3 TextFieldColors is used directly, while this wrapper is a separate
     * class, so any library call that takes text field colors needs this real instance and not the
     * wrapper.
     */
    public final androidx.compose.material3.TextFieldColors real;
    /**
     * Fields a to Q are copies of the 43 constructor arguments in order, with k holding the
     * TextSelectionColors. The public material3 TextFieldColors has no fields with these names,
     * and it holds the colors only in its own instance, here the one in real.
     */
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;
    public final long g;
    public final long h;
    public final long i;
    public final long j;
    public final androidx.compose.foundation.text.selection.TextSelectionColors k;
    public final long l;
    public final long m;
    public final long n;
    public final long o;
    public final long p;
    public final long q;
    public final long r;
    public final long s;
    public final long t;
    public final long u;
    public final long v;
    public final long w;
    public final long x;
    public final long y;
    public final long z;
    public final long A;
    public final long B;
    public final long C;
    public final long D;
    public final long E;
    public final long F;
    public final long G;
    public final long H;
    public final long I;
    public final long J;
    public final long K;
    public final long L;
    public final long M;
    public final long N;
    public final long O;
    public final long P;
    public final long Q;

    public TextFieldColors(
            long focusedTextColor, long unfocusedTextColor, long disabledTextColor, long errorTextColor, long
            focusedContainerColor, long unfocusedContainerColor, long disabledContainerColor, long
            errorContainerColor, long cursorColor, long errorCursorColor, androidx.compose.foundation.text.selection.TextSelectionColors
            textSelectionColors, long focusedIndicatorColor, long unfocusedIndicatorColor, long
            disabledIndicatorColor, long errorIndicatorColor, long focusedLeadingIconColor, long
            unfocusedLeadingIconColor, long disabledLeadingIconColor, long errorLeadingIconColor, long
            focusedTrailingIconColor, long unfocusedTrailingIconColor, long disabledTrailingIconColor, long
            errorTrailingIconColor, long focusedLabelColor, long unfocusedLabelColor, long disabledLabelColor,
            long errorLabelColor, long focusedPlaceholderColor, long unfocusedPlaceholderColor, long
            disabledPlaceholderColor, long errorPlaceholderColor, long focusedSupportingTextColor, long
            unfocusedSupportingTextColor, long disabledSupportingTextColor, long errorSupportingTextColor, long
            focusedPrefixColor, long unfocusedPrefixColor, long disabledPrefixColor, long errorPrefixColor, long
            focusedSuffixColor, long unfocusedSuffixColor, long disabledSuffixColor, long errorSuffixColor) {
        this.real = (androidx.compose.material3.TextFieldColors) w0.MaterialBridge.call(NEW,
                focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor, focusedContainerColor,
                unfocusedContainerColor, disabledContainerColor, errorContainerColor, cursorColor,
                errorCursorColor, w0.MaterialBridge.real(textSelectionColors), focusedIndicatorColor, unfocusedIndicatorColor,
                disabledIndicatorColor, errorIndicatorColor, focusedLeadingIconColor, unfocusedLeadingIconColor,
                disabledLeadingIconColor, errorLeadingIconColor, focusedTrailingIconColor,
                unfocusedTrailingIconColor, disabledTrailingIconColor, errorTrailingIconColor,
                focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor,
                focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor,
                errorPlaceholderColor, focusedSupportingTextColor, unfocusedSupportingTextColor,
                disabledSupportingTextColor, errorSupportingTextColor, focusedPrefixColor, unfocusedPrefixColor,
                disabledPrefixColor, errorPrefixColor, focusedSuffixColor, unfocusedSuffixColor,
                disabledSuffixColor, errorSuffixColor, null);
        this.a = focusedTextColor;
        this.b = unfocusedTextColor;
        this.c = disabledTextColor;
        this.d = errorTextColor;
        this.e = focusedContainerColor;
        this.f = unfocusedContainerColor;
        this.g = disabledContainerColor;
        this.h = errorContainerColor;
        this.i = cursorColor;
        this.j = errorCursorColor;
        this.k = textSelectionColors;
        this.l = focusedIndicatorColor;
        this.m = unfocusedIndicatorColor;
        this.n = disabledIndicatorColor;
        this.o = errorIndicatorColor;
        this.p = focusedLeadingIconColor;
        this.q = unfocusedLeadingIconColor;
        this.r = disabledLeadingIconColor;
        this.s = errorLeadingIconColor;
        this.t = focusedTrailingIconColor;
        this.u = unfocusedTrailingIconColor;
        this.v = disabledTrailingIconColor;
        this.w = errorTrailingIconColor;
        this.x = focusedLabelColor;
        this.y = unfocusedLabelColor;
        this.z = disabledLabelColor;
        this.A = errorLabelColor;
        this.B = focusedPlaceholderColor;
        this.C = unfocusedPlaceholderColor;
        this.D = disabledPlaceholderColor;
        this.E = errorPlaceholderColor;
        this.F = focusedSupportingTextColor;
        this.G = unfocusedSupportingTextColor;
        this.H = disabledSupportingTextColor;
        this.I = errorSupportingTextColor;
        this.J = focusedPrefixColor;
        this.K = unfocusedPrefixColor;
        this.L = disabledPrefixColor;
        this.M = errorPrefixColor;
        this.N = focusedSuffixColor;
        this.O = unfocusedSuffixColor;
        this.P = disabledSuffixColor;
        this.Q = errorSuffixColor;
    }
}
