package callbacks;

import com.dorrevo.app.feature.playlist.PlaylistAddCourseScreenKt;
import com.dorrevo.app.feature.playlist.PlaylistLesson;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click action handing one lesson to a callback; kind picks the action. Kind 0 (the only one made)
 * adds the lesson from the add-course picker.
 */
public final class LessonClickCallback implements ba.a_2 {
    public final int kind;
    public final Function1 callback;
    public final PlaylistLesson lesson;

    public LessonClickCallback(int kind, Function1 callback, PlaylistLesson lesson) {
        this.kind = kind;
        this.callback = callback;
        this.lesson = lesson;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            // Every kind adds the lesson: 0 is the only kind constructed.
            default:
                return PlaylistAddCourseScreenKt.invokeOnAddLesson(callback, lesson);
        }
    }
}
