// Stands for kotlinx.serialization.json.JsonNames (minified as za.q_2): names.
package za;

import kotlinx.serialization.json.JsonNames;

public interface q_2 extends JsonNames {
}
