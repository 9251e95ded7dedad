/*
 * Runnable that shows the home screen's footer image in place of its ad view and loads that image
 * from the footerURL preference. It also makes a tap on the image open the footerRedirect
 * preference when that preference is non-empty. Both views are static fields of MultiHomeActivity.
 * Any exception is swallowed, which leaves the views in whatever state they had reached.
 */
package app.home.ui;

import android.text.TextUtils;
import android.view.View;

import com.diamond.liveline.activities.MultiHomeActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;

/**
 * Footer loading class
 */
public class FooterLoader implements Runnable {

    public final MultiHomeActivity activity;

    public FooterLoader(MultiHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // Shows the footer and hides adView; ShowAdViewRunnable does the reverse.
            MultiHomeActivity.adFooter.setVisibility(View.VISIBLE);
            MultiHomeActivity.adView.setVisibility(View.GONE);
            // With no memory or disk cache, each run fetches the image again, so a changed file at
            // the same URL shows up.
            Glide.with(activity).load(activity.prefs.getString("footerURL", "")).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(MultiHomeActivity.adFooter);
            MultiHomeActivity.adFooter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The redirect is read at tap time, so a later change to the preference takes
                    // effect without running this again.
                    if (!TextUtils.isEmpty(activity.prefs.getString("footerRedirect", ""))) {
                        activity.openUrl(activity.prefs.getString("footerRedirect", ""));
                    }
                }
            });
        } catch (Exception e) {
        }
    }
}
