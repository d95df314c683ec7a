/*
 * Keeps one j1_2 and an id. Each two-argument invoke() unboxes both arguments to ints and passes
 * the j1_2 and those ints on to a ReminderTimeWheelKt function: id 0 calls setHourValue, id 1
 * calls onHourScrolled, and any other id calls setMinuteValue.
 */
package app.callbacks;

import app.runtime.internal.j1_2;

import com.dorrevo.app.feature.profile.ReminderTimeWheelKt;

public final class ReminderWheelFunction implements ba.e_2 {
    // Selects which wheel callback invoke() runs.
    public final int kind;
    public final j1_2 wheelState;

    /**
     * The id is unchecked, so 2 and every other value besides 0 and 1, such as -1, end up in
     * setMinuteValue.
     */
    public ReminderWheelFunction(j1_2 wheelState, int id) {
        this.kind = id;
        this.wheelState = wheelState;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        switch (this.kind) {
            case 0: {
                // A null argument throws NullPointerException during unboxing, and a non-Integer
                // argument throws ClassCastException. All branches behave the same way.
                int first = ((Integer) firstArg).intValue();
                int second = ((Integer) secondArg).intValue();
                return ReminderTimeWheelKt.setHourValue(this.wheelState, first, second);
            }
            case 1: {
                int first = ((Integer) firstArg).intValue();
                int second = ((Integer) secondArg).intValue();
                return ReminderTimeWheelKt.onHourScrolled(this.wheelState, first, second);
            }
            default: {
                int first = ((Integer) firstArg).intValue();
                int second = ((Integer) secondArg).intValue();
                return ReminderTimeWheelKt.setMinuteValue(this.wheelState, first, second);
            }
        }
    }
}
