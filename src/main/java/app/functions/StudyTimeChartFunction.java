/*
 * Two-argument composable callback that renders an assess-score chart card from captured values.
 * It calls either the update or the recompose entry point depending on id. Both paths pass the
 * same captured list, flag, delta, modifier, date and two ints, followed by the Composer and
 * changed-flags int supplied at call time.
 */
package app.functions;

import androidx.compose.ui.Modifier;
import app.runtime.internal.Composer;

import com.dorrevo.app.feature.progress.AssessScoreLog;
import com.dorrevo.app.feature.progress.StudyTimeChartKt;

import java.time.LocalDate;
import java.util.List;

import kotlin.jvm.functions.Function2;

public final class StudyTimeChartFunction implements ba.e_2 {
  public final int id;
  public final List items;
  public final boolean flag;
  public final AssessScoreLog.Delta delta;
  public final Modifier metrics;
  public final LocalDate date;
  public final int firstValue;
  public final int secondValue;

  /**
   * The last parameter is the id: 0 selects updateAssessScoreChartCard and any other value selects
   * recomposeAssessScoreChartCard.
   */
  public StudyTimeChartFunction(List p0, boolean p1, AssessScoreLog.Delta p2, Modifier p3, LocalDate p4, int p5, int p6, int index) {
    super();
    this.id = index;
    this.items = p0;
    this.flag = p1;
    this.delta = p2;
    this.metrics = p3;
    this.date = p4;
    this.firstValue = p5;
    this.secondValue = p6;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    int index = this.id;
    switch (index) {
      case 0:
        {
          Composer composer = (Composer) p1;
          int changed = (Integer) p2;
          return StudyTimeChartKt.updateAssessScoreChartCard(this.items, this.flag, this.delta, this.metrics, this.date, this.firstValue, this.secondValue, composer, changed);
        }
      default:
        {
          Composer composer = (Composer) p1;
          int changed = (Integer) p2;
          return StudyTimeChartKt.recomposeAssessScoreChartCard(this.items, this.flag, this.delta, this.metrics, this.date, this.firstValue, this.secondValue, composer, changed);
        }
    }
  }
}
