/*
 * Wraps EntitlementRepository.contentAccessKnown as a no-argument callable for
 * DefaultLessonPreloader; each invoke asks the bound repository again instead of keeping a value.
 */
package com.dorrevo.app.core.di;

import ba.a_2;

import ca.p_2;

import com.dorrevo.app.feature.entitlement.EntitlementRepository;

/** `entitlements::contentAccessKnown` 的函数引用。 */
final class ContentAccessKnownReference extends p_2 implements a_2 {
  public ContentAccessKnownReference(Object entitlements) {
    super(0, 0, EntitlementRepository.class, entitlements, "contentAccessKnown", "contentAccessKnown()Z");
  }

  @Override
  public final Boolean invoke() {
    return Boolean.valueOf(((EntitlementRepository) this.receiver).contentAccessKnown());
  }
}
