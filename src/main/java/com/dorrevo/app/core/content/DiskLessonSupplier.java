/*
 * Returns one of two LessonCatalog.Disk serializers from invoke(), chosen by the id given at
 * construction: 0 gives the lessons serializer, and every other value gives the sigs serializer.
 */
package com.dorrevo.app.core.content;

import kotlin.jvm.functions.Function0;

public final class DiskLessonSupplier implements ba.a_2 {
    // Selects which serializer invoke() returns
    public final int id;

    public DiskLessonSupplier(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return LessonCatalog.Disk.lessonsSerializer();
            default:
                return LessonCatalog.Disk.sigsSerializer();
        }
    }
}
