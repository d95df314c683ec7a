// Stands for androidx.room.RoomOpenDelegate.ValidationResult (readable alias app.room.ValidationResult): <init>(expectedFoundMsg, isValid); is Room 2.6.1's RoomOpenHelper.ValidationResult
package app.room;

import androidx.room.RoomOpenHelper;

public class ValidationResult extends RoomOpenHelper.ValidationResult {
    public ValidationResult(String expectedFoundMsg, boolean isValid) {
        super(isValid, expectedFoundMsg);
    }
}
