package lambdas;

import com.dorrevo.app.feature.entitlement.BillingPlan;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * R8 lambda group: one class for several lambdas, picked by index. Only case 29 is used here: the
 * lazily built serializer of MemberPlansResponse.plans (a list of BillingPlan). Written in Java
 * because Kotlin may not name the $serializer of a Java serializable class.
 */
public final class IndexedLambda implements ba.a_2<Object> {
    private final int index;

    public IndexedLambda(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 29:
                return BuiltinSerializersKt.ListSerializer(BillingPlan.$serializer.INSTANCE);
            default:
                throw new IllegalArgumentException("IndexedLambda: no lambda " + index);
        }
    }
}
