// Stands for kotlinx.serialization.json.JsonKt and kotlin.io.TextStreamsKt (merged and minified as y.c_2): a = Json(from = Json.Default, builderAction), made by jsondsl.JsonFactory; c = readText.
package y

import java.io.Reader

object c_2 {
    /** Json { ... }: the action gets the stand-in builder (every JsonBuilder stand-in), as in jsondsl.JsonFactory. */
    @JvmStatic
    fun a(builderAction: jsonformat.JsonBuilder.() -> Unit): za.c_2 = jsondsl.JsonFactory.create(builderAction)

    /** Reader.readText(): the whole rest of the reader as one string. */
    @JvmStatic
    fun c(reader: Reader): String = reader.readText()
}
