// Stands for an androidx.compose.ui.layout type the Java only stores (minified as j2.o1_2; its members are never called), kept as a marker interface.
package j2

interface o1_2
