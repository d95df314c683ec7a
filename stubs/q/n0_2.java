// Stands for androidx.compose.foundation.IndicationInstance (minified as q.n0_2): the real interface (drawIndication), so Java instances draw through real code unchanged.
package q;

public interface n0_2 extends androidx.compose.foundation.IndicationInstance {
}
