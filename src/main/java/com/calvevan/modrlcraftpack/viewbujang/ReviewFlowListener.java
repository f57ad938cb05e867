/*
 * Receives the result of an in-app review request. On success, it launches the review flow over
 * the main activity with the returned ReviewInfo and logs completion through ReviewLogListener. On
 * failure, it logs the exception and carries on. Neither branch changes any app state.
 */
package com.calvevan.modrlcraftpack.viewbujang;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {

    @Override
    public final void onComplete(Task<ReviewInfo> request) {
        Intrinsics.checkNotNullParameter(request, "request");
        if (request.isSuccessful()) {
            // We got the ReviewInfo object
            ReviewInfo reviewInfo = request.getResult();
            Intrinsics.checkNotNullExpressionValue(reviewInfo, "request.result");
            // The flow runs over the activity held at construction. The returned task feeds only a
            // log listener, and no step waits on it.
            Task<Void> flowTask = this.reviewManager.launchReviewFlow(this.mainActivity, reviewInfo);
            Intrinsics.checkNotNullExpressionValue(flowTask, "reviewManager.launchReviewFlow(this, reviewInfo)");
            flowTask.addOnCompleteListener(ReviewLogListener.INSTANCE);

        } else {
            // There was some problem, continue regardless of the result.
            Log.d("Errorreview: ",String.valueOf(request.getException()));
            Log.d("review","failed to load");
        }
    }

    public ReviewFlowListener(MainActivity mainActivity, ReviewManager reviewManager) {
        super();
        this.mainActivity = mainActivity;
        this.reviewManager = reviewManager;
    }

    public final MainActivity mainActivity;
    public final ReviewManager reviewManager;
}
