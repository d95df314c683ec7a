/*
 * Turns an int selector into one of thirty one-argument behaviours, picked by the switch on each
 * invoke. Most branches cast the value and forward it to a screen helper. Others test a single
 * character, notify the listeners in k1.n_2.i, or look up a serializer for a class. Branches that
 * yield booleans return boxed Boolean values, and several only return n9.d0_2.a.
 */
package app.bindings;

import com.dorrevo.app.feature.intensive.IntensiveViewModel;
import com.dorrevo.app.feature.intensive.IntroComicKt;
import com.dorrevo.app.feature.intensive.SentenceRow;
import com.dorrevo.app.feature.lesson.CourseRow;
import com.dorrevo.app.feature.lesson.LessonDetailScreenKt;
import com.dorrevo.app.feature.lesson.LessonListScreenKt;
import com.dorrevo.app.feature.messages.MessagesBadgeKt;
import com.dorrevo.app.feature.messages.MessagesRepository;
import com.dorrevo.app.feature.playlist.PlaylistAddCourseScreenKt;
import com.dorrevo.app.feature.playlist.PlaylistArchive;
import com.dorrevo.app.feature.playlist.PlaylistHomeScreenKt;
import com.dorrevo.app.feature.playlist.PlaylistHomeViewModel;
import com.dorrevo.app.feature.playlist.PlaylistLesson;
import com.dorrevo.app.feature.profile.ContactScreenKt;
import com.dorrevo.app.feature.profile.ProfileHeroKt;
import com.dorrevo.app.feature.profile.TuStickers;

import app.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SwitchedMapper implements ba.c_2 {
    public final int selector;

    public SwitchedMapper(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object value) {
        int selector = this.selector;
        // Stays null except where case 9 assigns it, and serves as the null fallback returned by
        // case 10.
        kotlinx.serialization.a_2 result = null;
        // Always true; branches return either this or the literal false, and both autobox to
        // Boolean.
        boolean trueValue = true;
        int index = 0;
        switch (selector) {
            case 0: return IntensiveViewModel.grantMergedSentenceText((SentenceRow) value);
            case 1: return IntroComicKt.skipCapsuleSemantics((t2.z_2) value);
            // Returns true only when the value is null.
            case 2: return value != null ? false : trueValue;
            case 3: {
                // Pass the value to every registered listener while holding the shared lock.
                synchronized (k1.n_2.c) {
                    // The list size is read once, so each listener from index 0 to size - 1
                    // receives the value in list order.
                    Object listeners = k1.n_2.i;
                    int size = ((java.util.Collection) listeners).size();
                    while (index < size) {
                        ((ba.c_2) ((java.util.List) listeners).get(index)).invoke(value);
                        index += 1;
                    }
                }
                return n9.d0_2.a;
            }
            // Returns n9.d0_2.a whatever the value is.
            case 4: {
                SwitchedMapper instance = k1.n_2.a;
                return n9.d0_2.a;
            }
            case 5: return LessonDetailScreenKt.noopStringCallback((String) value);
            case 6: return LessonListScreenKt.clearRowSemantics((t2.z_2) value);
            case 7: return LessonListScreenKt.rowDayKey((CourseRow) value);
            case 8: return LessonListScreenKt.ignoreLessonText((String) value);
            case 9: {
                ia.b_2 kClass = (ia.b_2) value;
                ca.s_2.e(kClass, "it");
                // The serializer is resolved in this order: the one from SerializersKt.c if it is
                // non-null; otherwise a new kotlinx.serialization.d_2 when ya.z0_2.g accepts the
                // class; otherwise null.
                kotlinx.serialization.a_2 serializer = SerializersKt.c(kClass);
                if (serializer == null) {
                    boolean canSerialize = ya.z0_2.g(kClass);
                    if (canSerialize) result = new kotlinx.serialization.d_2(kClass);
                } else result = serializer;
                return result;
            }
            case 10: {
                ia.b_2 kClass = (ia.b_2) value;
                ca.s_2.e(kClass, "it");
                kotlinx.serialization.a_2 serializer = SerializersKt.c(kClass);
                if (serializer == null) {
                    boolean canSerialize = ya.z0_2.g(kClass);
                    if (canSerialize) serializer = new kotlinx.serialization.d_2(kClass);
                    else serializer = null;
                }
                // A serializer that is found is wrapped by getNullable so it also handles null
                // values; when none is found, result is still null and is returned.
                return serializer != null ? BuiltinSerializersKt.getNullable(serializer) : result;
            }
            case 11: return MessagesBadgeKt.messageKey((MessagesRepository.AppMessage) value);
            case 12: return MessagesRepository.configureJson((za.f_2) value);
            case 13: return ((Character) value).charValue() != '-' ? false : trueValue;
            case 14: return ((Character) value).charValue() != '-' ? false : trueValue;
            case 15: {
                char charValue = (Character) value;
                // Matches the letter T in either case, so 'T' and 't' give true and 'x' gives
                // false.
                return charValue != 'T' && charValue != 't' ? false : trueValue;
            }
            case 16: return ((Character) value).charValue() != ':' ? false : trueValue;
            case 17: return ((Character) value).charValue() != ':' ? false : trueValue;
            case 18: {
                char charValue = (Character) value;
                // True for '0' through '9', because ':' is the character right after '9'; for
                // example '5' gives true, while ':' and '/' give false.
                return '0' > charValue || charValue >= ':' ? false : trueValue;
            }
            case 19: return PlaylistAddCourseScreenKt.invokeRowKey((PlaylistHomeViewModel.PickerRow) value);
            case 20: return PlaylistArchive.configureJson((za.JsonBuilder) value);
            case 21: return PlaylistHomeScreenKt.lessonKey((PlaylistLesson) value);
            case 22: {
                // The cast still runs, so a non-List value throws ClassCastException before
                // n9.d0_2.a is returned; case 23 does the same with b3.j_2.
                java.util.List list = (java.util.List) value;
                return n9.d0_2.a;
            }
            case 23: {
                b3.j_2 event = (b3.j_2) value;
                return n9.d0_2.a;
            }
            case 24: return ContactScreenKt.access$clearRowSemantics((t2.z_2) value);
            case 25: return ProfileHeroKt.fullRowSpan((z.m_2) value);
            case 26: return ProfileHeroKt.setGuestNicknameSemantics((t2.z_2) value);
            case 27: return ProfileHeroKt.setEditProfileSemantics((t2.z_2) value);
            case 28: return ProfileHeroKt.fullLineSpan((z.m_2) value);
            // Any selector above 28 or below 0 falls here and casts the value to
            // TuStickers.Sticker.
            default: return ProfileHeroKt.stickerIdKey((com.dorrevo.app.feature.profile.TuStickers.Sticker) value);
        }
    }
}
