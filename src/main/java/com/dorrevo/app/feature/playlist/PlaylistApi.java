/*
 * Declares the playlist HTTP endpoints as Retrofit calls in suspend form, each taking a Kotlin
 * continuation: a listing filtered by track, adding an item to a playlist kind, and deleting a
 * lesson from a kind.
 */
package com.dorrevo.app.feature.playlist;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PlaylistApi {

    @GET("playlists")
    Object getAll(@Query("track") String track, Continuation<? super PlaylistResponse> $cont);

    @POST("playlists/{kind}/items")
    Object addItem(@Path("kind") String kind, @Body PlaylistAddRequest request, Continuation<? super Unit> $cont);

    /**
     * Deletes every variant of the lesson at once; removeVariant below adds a variant segment to
     * the path to delete only one.
     */
    @DELETE("playlists/{kind}/items/{lessonId}")
    Object removeAllVariants(@Path("kind") String kind, @Path("lessonId") String lessonId, Continuation<? super Unit> $cont);

    @DELETE("playlists/{kind}/items/{lessonId}/{variant}")
    Object removeVariant(@Path("kind") String kind, @Path("lessonId") String lessonId, @Path("variant") String variant, Continuation<? super Unit> $cont);
}
