package com.calvevan.modrlcraftpack.viewbujang;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import java.util.Objects;

/**
 * Starts the in-app review flow once the ReviewInfo request completes.
 */
public final class ReviewFlowListener<ResultT> implements com.google.android.play.core.tasks.a<ReviewInfo> {

    @Override
    public final void a(com.google.android.play.core.tasks.m request) {
        Intrinsics.checkNotNullParameter(request, "request");
        if (request.e()) {
            // We got the ReviewInfo object
            Object result = request.d();
            Intrinsics.checkNotNullExpressionValue(result, "request.result");
            ReviewInfo reviewInfo = (ReviewInfo) result;
            com.google.android.play.core.review.d manager = this.reviewManager;
            Activity activity = this.mainActivity;
            Objects.requireNonNull(manager);
            com.google.android.play.core.tasks.m flowTask;
            // When this flag is set no dialog is shown, and an already-completed task stands in
            // for the flow.
            if (reviewInfo.b()) {
                flowTask = new com.google.android.play.core.tasks.m<>();
                flowTask.g(null);
            } else {
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.a());
                // Passes the current system UI flags so the review screen matches the host window.
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                com.google.android.play.core.tasks.i completionSource = new com.google.android.play.core.tasks.i();
                // The receiver completes flowTask when the review screen reports back.
                intent.putExtra("result_receiver", new com.google.android.play.core.review.c(manager.b, completionSource));
                activity.startActivity(intent);
                flowTask = completionSource.a;
            }
            Intrinsics.checkNotNullExpressionValue(flowTask, "reviewManager.launchReviewFlow(this, reviewInfo)");
            // Completion only logs; whether a review was left is not reported.
            flowTask.a(ReviewLogListener.INSTANCE);

        } else {
            // There was some problem, continue regardless of the result.
            Log.d("Errorreview: ",String.valueOf(request.c()));
            Log.d("review","failed to load");
        }
    }

    public ReviewFlowListener(MainActivity mainActivity, com.google.android.play.core.review.d reviewManager) {
        super();
        this.mainActivity = mainActivity;
        this.reviewManager = reviewManager;
    }

    public final MainActivity mainActivity;
    public final com.google.android.play.core.review.d reviewManager;
}
