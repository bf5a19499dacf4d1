// Stand-in for Play In-App Review's factory under Robolectric: the served review 2.0.2 binds to the Play Store,
// which is not here. It hands out the library's own FakeReviewManager, whose review flow completes at once.
package com.google.android.play.core.review;

import android.content.Context;

import com.google.android.play.core.review.testing.FakeReviewManager;

public class ReviewManagerFactory {
    public static ReviewManager create(Context context) {
        return new FakeReviewManager(context);
    }
}
