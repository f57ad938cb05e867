package com.calvevan.modrlcraftpack;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The Play Store that Play Core talks to is not on Robolectric: robolectric.properties puts these
 * shadows on Play Core's factories, which then hand the app Play Core's own fakes.
 */
public final class PlayStore {
    /**
     * Holds shadow classes only and is never instantiated.
     */
    private PlayStore() {
    }

    /** The store's update manager: one fake a test, unless the test sets another. */
    @Implements(AppUpdateManagerFactory.class)
    public static class Updates {
        /**
         * Static so every create call in a test gets the same fake, which the test can drive;
         * reset() clears it.
         */
        static FakeAppUpdateManager store;

        @Implementation
        protected static AppUpdateManager create(Context context) {
            // Created on the first call, with the context passed then.
            if (store == null) store = new FakeAppUpdateManager(context);
            return store;
        }
    }

    /** The update types the store allows; Play Core's fake allows both. */
    @Implements(AppUpdateInfo.class)
    public static class AllowedUpdateTypes {
        static boolean immediate = true, flexible = true;

        @Implementation
        protected boolean isUpdateTypeAllowed(int updateType) {
            // Any type other than IMMEDIATE reads the flexible flag.
            return updateType == AppUpdateType.IMMEDIATE ? immediate : flexible;
        }
    }

    /** The store's review manager: its flow completes at once. */
    @Implements(ReviewManagerFactory.class)
    public static class Reviews {
        @Implementation
        protected static ReviewManager create(Context context) {
            // A new fake on each call; unlike updates, there is no state a test must share.
            return new FakeReviewManager(context);
        }
    }

    /** A store with no update that allows both update types. */
    static void reset() {
        // Static fields keep their values from one test to the next until this runs.
        Updates.store = null;
        AllowedUpdateTypes.immediate = AllowedUpdateTypes.flexible = true;
    }
}
