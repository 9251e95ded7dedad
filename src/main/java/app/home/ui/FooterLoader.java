package app.home.ui;

import android.text.TextUtils;
import android.view.View;

import com.diamond.liveline.activities.MultiHomeActivity;

import e.b.a.j_2;
import e.b.a.o.n.k_2;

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
        // Any exception in this block is caught and dropped, so a failed footer load ends the run
        // without any message.
        try {
            // Shows the footer and hides adView; ShowFirstViewRunnable does the reverse.
            MultiHomeActivity.adFooter.setVisibility(View.VISIBLE);
            MultiHomeActivity.adView.setVisibility(View.GONE);
            ((j_2) ((j_2) e.b.a.b.b(activity).a(activity).a(activity.prefs.getString("footerURL", "")).a(true)).a(k_2.a_4))
                    .a(MultiHomeActivity.adFooter);
            MultiHomeActivity.adFooter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The redirect is read at click time. An empty value makes the click do
                    // nothing.
                    if (!TextUtils.isEmpty(activity.prefs.getString("footerRedirect", ""))) {
                        activity.openUrl(activity.prefs.getString("footerRedirect", ""));
                    }
                }
            });
        } catch (Exception e) {
        }
    }
}
