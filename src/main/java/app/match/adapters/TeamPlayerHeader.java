/*
 * Placeholder-view header row built from its layout alone; the constructor ignores its context and
 * the resolve step binds nothing.
 */
package app.match.adapters;

import android.content.Context;

import com.diamond.liveline.R;

import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.Resolve;

@Layout(R.layout.team_player_header)
public class TeamPlayerHeader {


    public TeamPlayerHeader(Context context) {
    }

    @Resolve
    private void onResolved() {

    }



}
