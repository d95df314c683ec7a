/*
 * Reads an asset's byte length through its file descriptor, which lets callers test whether an
 * asset exists before using it. Any error while opening or reading ends as null.
 */
package com.dorrevo.app.tu.games;

import android.content.Context;
import android.content.res.AssetFileDescriptor;


import ea.ResultUtils;

import x6.CloseUtils;

public abstract class AndroidGameAudioKt {
   // Length of the asset at the given path, or null if it cannot be opened.
   static final Long assetLength(Context context, String path) {
      Object result;
      try {
         AssetFileDescriptor descriptor = context.getAssets().openFd(path);

         long length;
         try {
            length = descriptor.getLength();
         } catch (Throwable error) {
            // The descriptor is closed before the error is rethrown, so the outer catch still
            // turns a getLength failure into null.
            CloseUtils.closeFinally(descriptor, error);
            throw error;
         }

         descriptor.close();
         result = length;
      } catch (Throwable error) {
         result = ResultUtils.createFailure(error);
      }

      return (Long)(result instanceof kotlin.Result.Failure ? null : result);
   }
}
