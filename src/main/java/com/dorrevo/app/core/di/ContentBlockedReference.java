/*
 * Wraps EntitlementRepository.contentBlocked as a no-argument callable that ContentModule hands to
 * DefaultLessonPreloader; each invoke reads the flag afresh from the bound repository.
 */
package com.dorrevo.app.core.di;

import ba.a_2;

import ca.p_2;

import com.dorrevo.app.feature.entitlement.EntitlementRepository;

/** `entitlements::contentBlocked` 的函数引用。 */
final class ContentBlockedReference extends p_2 implements a_2 {
  public ContentBlockedReference(Object entitlements) {
    super(0, 0, EntitlementRepository.class, entitlements, "contentBlocked", "contentBlocked()Z");
  }

  @Override
  public final Boolean invoke() {
    return Boolean.valueOf(((EntitlementRepository) this.receiver).contentBlocked());
  }
}
