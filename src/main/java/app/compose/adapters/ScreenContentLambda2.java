/*
 * Captures arguments for one of two calls, the keyboard content or the profile entry, and replays
 * them with the Composer and int from invoke. Each constructor fixes its own kind, so kind is only
 * ever 0 or 1.
 */
package app.compose.adapters;

import androidx.compose.runtime.Composer;
import com.dorrevo.app.feature.profile.ProfileScreenKt;
import com.dorrevo.app.ui.TmKeyboardScreenKt;
import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda2 implements ba.e_2 {
    public final int kind;
    public final int firstInt;
    public final int secondInt;
    public final Object holder;
    public final Function factory;
    public final int thirdInt;
    /**
     * m, projectId, onChangePhoneFactory, parcelable and intent map to holder, firstInt, factory,
     * secondInt and thirdInt, the order recomposeKeyboardContent reads.
     */
    public ScreenContentLambda2(androidx.compose.ui.Modifier m, int projectId, Function3 onChangePhoneFactory, int parcelable, int intent) {
        this.kind = 0;
        this.holder = m;
        this.firstInt = projectId;
        this.factory = onChangePhoneFactory;
        this.secondInt = parcelable;
        this.thirdInt = intent;
    }
    /**
     * versionCode and listener become the two leading ints, callback and block fill holder and
     * factory, and fileName becomes thirdInt.
     */
    public ScreenContentLambda2(int versionCode, int listener, Function0 callback, Function2 block, int fileName) {
        this.kind = 1;
        this.firstInt = versionCode;
        this.secondInt = listener;
        this.holder = callback;
        this.factory = block;
        this.thirdInt = fileName;
    }
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: return TmKeyboardScreenKt.recomposeKeyboardContent((androidx.compose.ui.Modifier) holder, firstInt, (Function3) factory, secondInt, thirdInt, (Composer) p1, ((Integer) p2).intValue());
            default: return ProfileScreenKt.recomposeProfileEntry(firstInt, secondInt, (Function0) holder, (Function2) factory, thirdInt, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
