// Stands for androidx.compose.foundation.IndicationNodeFactory (minified as q.q0): the real interface with its members in stub types for Java implementors: create(u.i_2) is what they write, and the real create(InteractionSource) bridges to it (a real source given as a u.i_2.Box); rememberUpdatedInstance(u.i_2, composer, changed) runs the real (deprecated) default and hands its IndicationInstance back as a q.n0_2.
package q;

import androidx.compose.foundation.IndicationInstance;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.node.DelegatableNode;

public interface q0 extends IndicationNodeFactory {
    /** create(interactionSource), as Java implementors declare it. */
    DelegatableNode create(u.i_2 interactionSource);

    @Override
    default DelegatableNode create(InteractionSource interactionSource) {
        return create(interactionSource instanceof u.i_2 ? (u.i_2) interactionSource : new u.i_2.Box(interactionSource));
    }

    /** The real rememberUpdatedInstance default, its result as a q.n0_2. */
    @SuppressWarnings("deprecation")
    default n0_2 rememberUpdatedInstance(u.i_2 interactionSource, app.runtime.internal.o_2 composer, int changed) {
        IndicationInstance instance = IndicationNodeFactory.super.rememberUpdatedInstance(interactionSource, composer, changed);
        return instance instanceof n0_2 ? (n0_2) instance : instance::drawIndication;
    }
}
