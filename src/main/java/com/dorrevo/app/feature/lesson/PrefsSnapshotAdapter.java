/*
 * Adapts a one-argument callback by casting its argument to JsonBuilder and passing it to
 * PrefsSnapshotStore.configure.
 */
package com.dorrevo.app.feature.lesson;

import ba.c_2;

import za.f_2;

/**
 * 回调：把传入的构建器交给 CourseRepository.PrefsSnapshotStore 配置。
 */
public final class PrefsSnapshotAdapter implements c_2 {
    @Override
    public final Object invoke(Object o) {
        return CourseRepository.PrefsSnapshotStore.configure((kotlinx.serialization.json.JsonBuilder) o);
    }
}
