package com.dorrevo.app.feature.progress;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.dorrevo.app.feature.progress.StudyTimeReporter", f = "StudyTimeReporter.kt", l = {137}, m = "flush", v = 1)
final class StudyTimeReporter$flush$1 extends ContinuationImpl {
    double D$0;
    int I$0;
    int I$1;
    int I$2;
    int I$3;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;
    final StudyTimeReporter this$0;

    public StudyTimeReporter$flush$1(StudyTimeReporter studyTimeReporter, Continuation<? super StudyTimeReporter$flush$1> continuation) {
        super((Continuation) continuation);
        this.this$0 = studyTimeReporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells flush that it is being resumed through this object
        // rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.flush(this);
    }
}
