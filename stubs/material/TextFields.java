// Stands for androidx.compose.material3.TextFieldKt under a readable name (material.TextFields): textField = TextField(String value, ...) with 15 of its 23 params (R8 dropped eight always-defaulted ones and folded the $default mask). Only value, onValueChange, modifier, placeholder, leadingIcon, singleLine, shape and colors are passed (mask 0x1DFE78 defaults the rest, so the Java's placeholders there, e.g. enabled false, are ignored as in the minified code); the colors arrive as the material.TextFieldColors wrapper; $changed1 / $changed2 are 0.
package material;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import app.runtime.internal.ComposeBridge;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFields {
    private static final int DEFAULTS = 0x1DFE78;

    private TextFields() {
    }

    public static void textField(String value, Function1 onValueChange, Object modifier, boolean enabled, Object label,
            Object placeholder, Object leadingIcon, Object trailingIcon, Object supportingText, Object visualTransformation,
            boolean singleLine, int maxLines, int minLines, Object shape, TextFieldColors colors, Composer composer, int changed) {
        TextFieldKt.TextField(value, onValueChange, (Modifier) w0.MaterialBridge.real(modifier), enabled, false, (TextStyle) null,
                (Function2) content(label), (Function2) content(placeholder), (Function2) content(leadingIcon),
                (Function2) content(trailingIcon), null, null, (Function2) content(supportingText), false,
                (VisualTransformation) w0.MaterialBridge.real(visualTransformation), (KeyboardOptions) null, (KeyboardActions) null,
                singleLine, maxLines, minLines, null, (Shape) w0.MaterialBridge.real(shape), colors == null ? null : colors.real,
                composer, changed, 0, 0, DEFAULTS);
    }

    private static Object content(Object function) {
        return function == null ? null : ComposeBridge.content(function);
    }
}
