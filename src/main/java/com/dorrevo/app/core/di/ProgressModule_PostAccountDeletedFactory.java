/*
 * Returns ProgressModule's shared no-op PostAccountDeleted singleton, checked for null before it
 * is handed to the graph.
 */
package com.dorrevo.app.core.di;

import com.dorrevo.app.feature.auth.PostAccountDeleted;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ProgressModule_PostAccountDeletedFactory implements Factory<PostAccountDeleted> {
  public static PostAccountDeleted postAccountDeleted() {
    return Preconditions.checkNotNullFromProvides(ProgressModule.INSTANCE.postAccountDeleted());
  }
}
