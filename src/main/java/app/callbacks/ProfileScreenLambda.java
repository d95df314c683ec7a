/*
 * Carries a flag and one captured value for one of two profile content functions. The constructor
 * overload sets kind: a Long builds the storage content body (kind 0), and a Context builds the
 * official account body (kind 1).
 */
package app.callbacks;

public final class ProfileScreenLambda implements ba.f_2 {
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return com.dorrevo.app.feature.profile.StorageScreenKt.storageContent(this.flag, (Long) this.captured, (w.o1_2) scope, (a1.o_2) composer, ((Integer) changed).intValue());
            default:
                return com.dorrevo.app.feature.profile.WechatServiceScreenKt.officialAccountContent((android.content.Context) this.captured, this.flag, (w.v_2) scope, (a1.o_2) composer, ((Integer) changed).intValue());
        }
    }

    // Selects which lambda body invoke() runs.
    public final int kind;
    /**
     * Holds a Long for kind 0 and a Context for kind 1. invoke also casts the scope argument to a
     * different type in each branch.
     */
    public final Object captured;
    public final boolean flag;

    public ProfileScreenLambda(android.content.Context context, boolean flag) {
        this.kind = 1;
        this.captured = context;
        this.flag = flag;
    }

    public ProfileScreenLambda(Long value, boolean flag) {
        this.kind = 0;
        this.flag = flag;
        this.captured = value;
    }
}
