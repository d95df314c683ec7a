// Stands for kotlin.NoWhenBranchMatchedException (alias of k7.c_2).
package errors;

public class UnexpectedOutcome extends k7.c_2 {
    public UnexpectedOutcome() {
    }
}
