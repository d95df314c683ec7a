/*
 * Maps the two ways a checkin can end, a CompleteResult or a thrown error, onto CheckinOutcome so
 * that callers branch on one enum.
 */
package com.dorrevo.app.feature.intensive;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import errors.NoMatchingBranchException;

import com.dorrevo.app.core.net.ApiFailure;
import com.dorrevo.app.feature.progress.CompleteResult;

public abstract class CheckinOutcomeKt {

    /**
     * Completed gives Done with a null payload, and RejectedByServer gives AheadOfProgress with
     * its corrected next value. Any other subtype throws NoMatchingBranchException.
     */
    public static final Pair outcomeOf(CompleteResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof CompleteResult.Completed) {
            return new Pair(CheckinOutcome.Done, (String)null);
        } else if (result instanceof CompleteResult.RejectedByServer) {
            return new Pair(CheckinOutcome.AheadOfProgress, ((CompleteResult.RejectedByServer)result).getCorrectedNext());
        } else {
            throw new NoMatchingBranchException();
        }
    }

    public static final CheckinOutcome outcomeOf(Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        ApiFailure failure = ApiFailure.Companion.from(t);
        ApiFailure.Server server = failure instanceof ApiFailure.Server ? (ApiFailure.Server) failure : null;
        if (server == null) {
            return CheckinOutcome.Failed;
        } else {
            // Only a server failure is inspected. 401 counts as Done, and 403 counts as Done only
            // when its error code is null. A 403 carrying a code, say "X", falls out of the switch
            // to the Failed return below, as every other code does.
            switch (server.getCode()) {
                default:
                    return CheckinOutcome.Failed;
                case 401:
                    return CheckinOutcome.Done;
                case 403:
                    String errorCode = server.getErrorCode();
                    if (errorCode == null) {
                        return CheckinOutcome.Done;
                    }
            }
        }

        return CheckinOutcome.Failed;
    }
}
