package com.dorrevo.app.feature.vocabulary;

import n9.d0_2;

import sb.b_2;
import sb.f_2;
import sb.o_2;
import sb.t_2;

/**
 * All three calls share the "words" path and differ only in annotation.
 */
public interface WordApi {
    @o_2("words")
    Object save(@sb.a_2 SaveWordRequest saveWordRequest, r9.c_2<? super d0_2> continuation);

    @f_2("words")
    Object list(r9.c_2<? super SavedWordResponse> continuation);

    @b_2("words")
    Object remove(@t_2("word") String word, r9.c_2<? super d0_2> continuation);
}
