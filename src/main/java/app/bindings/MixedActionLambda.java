/*
 * Serves three unrelated no-argument actions. Each constructor fixes variant from its parameter
 * types and stores its arguments in the shared Object fields first and second. Variant 0 hands a
 * word, a callback and the number to AssessSheetKt.l. Variant 1 hands a callback, the number and a
 * cloze blank to a ClozeBodyKt helper. Variant 2 builds an array of element descriptors named
 * after labels.
 */
package app.bindings;

import builders.DescriptorBuilders;

import com.dorrevo.app.feature.assess.AssessResponse;
import com.dorrevo.app.feature.intensive.AssessSheetKt;
import com.dorrevo.app.feature.intensive.ClozeBodyKt;
import com.dorrevo.app.feature.intensive.ClozeText;

import descriptors.DescriptorKind;
import kotlinx.serialization.descriptors.SerialDescriptor;

import serialization.EnumLabelMap;
import serialization.LabelMap;

public final class MixedActionLambda implements ba.a_2 {
    public final int variant;
    public final int number;
    public final Object first;
    public final Object second;

    /**
     * In this form, number is the descriptor count and second supplies the labels that are read by
     * index.
     */
    public MixedActionLambda(int number, String first, EnumLabelMap second) {
        this.variant = 2;
        this.number = number;
        this.first = first;
        this.second = second;
    }

    public MixedActionLambda(kotlin.jvm.functions.Function2 second, int number, ClozeText.Token.Blank first) {
        this.variant = 1;
        this.second = second;
        this.number = number;
        this.first = first;
    }

    public MixedActionLambda(AssessResponse.Word first, kotlin.jvm.functions.Function2 second, int number) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.number = number;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return AssessSheetKt.l((AssessResponse.Word) this.first, (ba.e_2) this.second, this.number);
            case 1:
                {
                    kotlin.jvm.functions.Function2 callback = (kotlin.jvm.functions.Function2) this.second;
                    ClozeText.Token.Blank blank = (ClozeText.Token.Blank) this.first;
                    return ClozeBodyKt.ClozeLine$lambda$0$0$2$0$0(callback, this.number, blank);
                }
            default:
                {
                    String name = (String) this.first;
                    LabelMap labelMap = (EnumLabelMap) this.second;
                    int count = this.number;
                    // Builds count descriptors, each named name + '.' + label with no children:
                    // name "Color", count 2 and labels RED, GREEN give Color.RED and Color.GREEN.
                    // A count above the label array length throws ArrayIndexOutOfBoundsException,
                    // a negative count throws NegativeArraySizeException, and zero returns an
                    // empty array.
                    SerialDescriptor[] descriptors = new SerialDescriptor[count];
                    for (int i = 0; i < count; i++) {
                        descriptors[i] = DescriptorBuilders.buildDescriptor(name + '.' + labelMap.labels[i], DescriptorKind.ELEMENT, new SerialDescriptor[0]);
                    }
                    return descriptors;
                }
        }
    }
}
