// Stands for kotlin.sequences.GeneratorSequence (minified as ja.h_2; R8 gave the merged class a leading kind int): h_2(kind, getNextValue, getInitialValue) = generateSequence(getInitialValue, getNextValue).
package ja

class h_2(kind: Int, getNextValue: (Any) -> Any?, getInitialValue: () -> Any?) :
    Sequence<Any> by generateSequence(getInitialValue, getNextValue)
