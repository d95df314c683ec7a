// Stands for kotlin.sequences.GeneratorSequence (minified as ja.h_2; R8 gave the merged class a leading kind int): h_2(kind, getNextValue, getInitialValue) = generateSequence(getInitialValue, getNextValue).
package ja

@Suppress("UNCHECKED_CAST")
class h_2(kind: Int, getNextValue: Function1<*, *>, getInitialValue: Function0<*>) :
    Sequence<Any> by generateSequence(getInitialValue as () -> Any?, getNextValue as (Any) -> Any?)
