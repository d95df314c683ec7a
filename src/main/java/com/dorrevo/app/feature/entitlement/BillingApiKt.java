/*
 * Prepares the list of billing plans for display.
 */
package com.dorrevo.app.feature.entitlement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class BillingApiKt {
  // Drops assessment cards and orders the remaining plans by duration, shortest first.
  public static final List<BillingPlan> forDisplay(List<BillingPlan> plans) {
    Intrinsics.checkNotNullParameter(plans, "<this>");
    Collection visiblePlans = new ArrayList();
    for(Object plan : plans) {
      if(!((BillingPlan)plan).isAssessCard()) {
        visiblePlans.add(plan);
      }
    }
    // sortedWith is a stable sort, so plans with equal getDurationDays keep their input order. It
    // returns a new list and leaves the input unchanged.
    return CollectionsKt.sortedWith(visiblePlans, new Comparator() {
      @Override
      public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((BillingPlan)a).getDurationDays(), ((BillingPlan)b).getDurationDays());
      }
    });
  }
}
