// Stands for kotlin.NoWhenBranchMatchedException (alias of k7.c_2).
package errors;

public class NoMatchingBranchException extends k7.c_2 {
    public NoMatchingBranchException() {
    }
}
