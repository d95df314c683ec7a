/*
 * Holds one string and, when invoked with one argument, combines it with that argument in one of
 * seventeen ways chosen by kind. Most kinds cast the argument to z_2 and pass the string along
 * with it. Kinds 11 to 14 and the default cast it to other types, and kind 6 treats it as a string
 * and computes a string result itself. Kinds 0, 7, 8, 9, 10 and 15 return Unit; the rest return
 * what they compute.
 */
package app.ui.bridge;

import com.dorrevo.app.core.content.LessonPrefetcher;
import com.dorrevo.app.feature.entitlement.MembershipScreenKt;
import com.dorrevo.app.feature.intensive.IntensiveControlsKt;
import com.dorrevo.app.feature.intensive.IntensiveScreenKt;
import com.dorrevo.app.feature.playlist.PlaylistHomeScreenKt;
import com.dorrevo.app.feature.progress.StudyTimeChartKt;
import com.dorrevo.app.feature.vocabulary.VocabPosKt;
import com.dorrevo.app.feature.vocabulary.VocabularyUiState;
import com.dorrevo.app.feature.vocabulary.VocabularyViewModel;
import com.dorrevo.app.tu.eggy.EggyCoverKt;

import kotlin.Unit;

import t2.x_2;
import t2.z_2;

import kotlin.jvm.functions.Function1;

// Function1 capturing a String; `kind` selects how it is applied to the argument.
public final class StringFunction implements ba.c_2 {
    public final int kind;
    public final String text;

    public StringFunction(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                MembershipScreenKt.labelSemantics(this.text, (z_2) o);
                return Unit.INSTANCE;
            case 1:
                return IntensiveControlsKt.SkipButton$lambda$0$0(this.text, (z_2) o);
            case 2:
                return IntensiveControlsKt.TransportRow$lambda$0$0$0$0(this.text, (z_2) o);
            case 3:
                return IntensiveScreenKt.titleSemantics(this.text, (z_2) o);
            case 4:
                return IntensiveScreenKt.cardSemantics(this.text, (z_2) o);
            case 5:
                return IntensiveScreenKt.buttonSemantics(this.text, (z_2) o);
            case 6: {
                String value = (String) o;
                boolean isBlank = ka.o_2.j0(value);
                String text = this.text;
                // When j0 returns true, text replaces value only if text is longer, and a tie
                // keeps value. For example, a 1-character value against a 3-character text yields
                // text, while a 4-character value is kept.
                if (isBlank) {
                    if (value.length() < text.length()) {
                        value = text;
                    }
                } else {
                    // Otherwise the result is whatever a0.s_2.h returns for text followed by
                    // value.
                    value = a0.s_2.h(text, value);
                }
                return value;
            }
            case 7:
                PlaylistHomeScreenKt.playlistHomeSemantics(this.text, (z_2) o);
                return Unit.INSTANCE;
            case 8:
                StudyTimeChartKt.barSemantics(this.text, (z_2) o);
                return Unit.INSTANCE;
            case 9:
                StudyTimeChartKt.chartSemantics(this.text, (z_2) o);
                return Unit.INSTANCE;
            case 10: {
                z_2 semantics = (z_2) o;
                // e receives the text before g receives 5, both on the same argument.
                x_2.e(this.text, semantics);
                x_2.g(5, semantics);
                return Unit.INSTANCE;
            }
            case 11:
                // The argument is cast to ka.i_2 here, not z_2.
                return VocabPosKt.replacePosMatch(this.text, (ka.i_2) o);
            case 12:
                return VocabularyViewModel.updateQuery(this.text, (VocabularyUiState) o);
            case 13:
                return VocabularyViewModel.updateFilter(this.text, (VocabularyUiState) o);
            case 14:
                return VocabularyViewModel.updateSelection(this.text, (VocabularyUiState) o);
            case 15:
                EggyCoverKt.coverSemantics(this.text, (z_2) o);
                return Unit.INSTANCE;
            // Kind 16 and any value outside 0 to 15, including negatives, land here and cast the
            // argument to LessonPrefetcher.Item.
            default:
                return LessonPrefetcher.matchesLesson(this.text, (LessonPrefetcher.Item) o);
        }
    }
}
