/*
 * Click listener that remembers one item position and, on tap, passes that position to the pager
 * adapter's onItemClick.
 */
package app.match.adapters;

import android.view.View;

public class PositionClickListener implements View.OnClickListener {
    public final LiveMatchPagerAdapter handler;
    public final int position;

    public PositionClickListener(LiveMatchPagerAdapter handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        handler.onItemClick(position);
    }
}
