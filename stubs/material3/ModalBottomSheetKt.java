// Stands for androidx.compose.material3.ModalBottomSheetKt under a readable name (material3.ModalBottomSheetKt): alias of w0.d2_2 (a = ModalBottomSheet, f = rememberModalBottomSheetState).
package material3;

public final class ModalBottomSheetKt extends w0.d2_2 {
    private ModalBottomSheetKt() {
    }
}
