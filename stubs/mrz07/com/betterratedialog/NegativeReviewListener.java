package mrz07.com.betterratedialog;

/** Stand-in for the rate-dialog library's listener for ratings below the upper bound. */
public interface NegativeReviewListener {
    void onNegativeReview(int stars);
}
