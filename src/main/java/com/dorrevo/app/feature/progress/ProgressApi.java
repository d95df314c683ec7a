/*
 * Declares the Retrofit endpoints for progress: reporting duration, completing an item, fetching
 * the check-in calendar and requesting a makeup. The Continuation parameter makes each one a
 * Kotlin suspend call.
 */
package com.dorrevo.app.feature.progress;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ProgressApi {
   @POST("progress/duration")
   Object duration(@Body DurationRequest request, Continuation<? super Unit> continuation);

   @POST("progress/complete")
   Object complete(@Body CompleteRequest request, Continuation<? super CompleteResponse> continuation);

   @GET("checkin/calendar")
   Object checkinCalendar(@Query("from") String from, @Query("to") String to, Continuation<? super CheckinCalendarResponse> continuation);

   @POST("checkin/makeup")
   Object makeup(@Body MakeupRequest request, Continuation<? super MakeupResponse> continuation);
}
