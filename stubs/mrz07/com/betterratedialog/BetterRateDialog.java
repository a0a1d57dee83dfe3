package mrz07.com.betterratedialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * Stand-in for the rate-dialog library, which no reachable registry serves. Each construction
 * counts as one launch (kept in SharedPreferences); canShowAfter(LAUNCH_TIMES, n) holds from the
 * n-th launch until showAndDisable has shown the dialog (layout stars). A rating at or above the
 * upper bound opens the app's store page, a lower one goes to the NegativeReviewListener.
 */
public class BetterRateDialog {
    private static final String PREFS = "better_rate_dialog";
    private static final String LAUNCHES = "launches";
    private static final String DISABLED = "disabled";

    private final Context context;
    private final String storePackage;
    private final SharedPreferences prefs;
    private String rateText;
    private String title;
    private boolean forceMode = false;
    private int upperBound = 4;
    private boolean googlePlayInAppReviewMode = false;
    private NegativeReviewListener negativeReviewListener;
    private int starColor = Color.YELLOW;
    private String neutralButtonText;
    private String positiveButtonText;

    /** storePackage: the package whose store page a good rating opens; empty means this app. */
    public BetterRateDialog(Context context, String storePackage) {
        this.context = context;
        this.storePackage = storePackage.isEmpty() ? context.getPackageName() : storePackage;
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putInt(LAUNCHES, prefs.getInt(LAUNCHES, 0) + 1).apply();
        rateText = context.getString(R.string.DefaultText);
        title = context.getString(R.string.RateApp);
        neutralButtonText = context.getString(R.string.BtnLater);
        positiveButtonText = context.getString(R.string.BtnOK);
    }

    public boolean canShowAfter(ShowMode mode, int times) {
        return !prefs.getBoolean(DISABLED, false) && prefs.getInt(LAUNCHES, 0) >= times;
    }

    public BetterRateDialog setRateText(String rateText) {
        this.rateText = rateText;
        return this;
    }

    public BetterRateDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    /** In force mode the dialog can only be left through its buttons. */
    public BetterRateDialog setForceMode(boolean forceMode) {
        this.forceMode = forceMode;
        return this;
    }

    public BetterRateDialog setUpperBound(int upperBound) {
        this.upperBound = upperBound;
        return this;
    }

    /** Kept, but this stand-in has no in-app review: a good rating always opens the store page. */
    public BetterRateDialog setGooglePlayInAppReviewMode(boolean googlePlayInAppReviewMode) {
        this.googlePlayInAppReviewMode = googlePlayInAppReviewMode;
        return this;
    }

    public BetterRateDialog setNegativeReviewListener(NegativeReviewListener listener) {
        this.negativeReviewListener = listener;
        return this;
    }

    public BetterRateDialog setStarColor(int starColor) {
        this.starColor = starColor;
        return this;
    }

    /** An empty text means no neutral button. */
    public BetterRateDialog setNeutralButton(String neutralButtonText) {
        this.neutralButtonText = neutralButtonText;
        return this;
    }

    public BetterRateDialog setPositiveButtonText(String positiveButtonText) {
        this.positiveButtonText = positiveButtonText;
        return this;
    }

    public void showAndDisable() {
        View view = LayoutInflater.from(context).inflate(R.layout.stars, null);
        ((TextView) view.findViewById(R.id.text_content)).setText(rateText);
        RatingBar ratingBar = view.findViewById(R.id.ratingBar);
        ratingBar.setProgressTintList(ColorStateList.valueOf(starColor));
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(view)
                .setCancelable(!forceMode)
                .setPositiveButton(positiveButtonText, (dialog, which) -> onRated((int) ratingBar.getRating()));
        if (!neutralButtonText.isEmpty()) {
            builder.setNeutralButton(neutralButtonText, null);
        }
        builder.show();
        prefs.edit().putBoolean(DISABLED, true).apply();
    }

    private void onRated(int stars) {
        if (stars >= upperBound) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + storePackage));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (negativeReviewListener != null) {
            negativeReviewListener.onNegativeReview(stars);
        }
    }
}
