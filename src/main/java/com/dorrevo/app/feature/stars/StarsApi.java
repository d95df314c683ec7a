package com.dorrevo.app.feature.stars;

import java.util.Map;

import r9.c_2;

import sb.a_2;
import sb.f_2;
import sb.o_2;
import sb.t_2;

public interface StarsApi {
    @o_2("stars/event")
    Object event(@a_2 StarEventRequest starEventRequest, c_2<? super StarEventResponse> continuation);

    /**
     * The result maps string keys to integers for the single lessonId passed in.
     */
    @f_2("stars/games")
    Object games(@t_2("lessonId") String lessonId, c_2<? super Map<String, Integer>> continuation);
}
