/*
 * Header row for one team's innings in the playing XI list, filled from a single player of that
 * innings. The placeholder view library binds the annotated view fields from the layout, then
 * calls onResolved to set their text.
 */
package app.match.adapters;

import android.content.Context;
import android.widget.TextView;

import com.diamond.liveline.R;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.Resolve;
import com.mindorks.placeholderview.annotations.View;

import app.cricket.model.match.PlayingXiResponse;

/**
 * The header row of one team's innings, from any player of that innings.
 */
@Layout(R.layout.player_header_item)
public class PlayerHeaderItem {

    @View(R.id.txtHeaderTeam)
    public TextView team;

    @View(R.id.txtHeaderInning)
    public TextView inning;

    public Context context;

    public PlayingXiResponse.PlayerItem player;

    public PlayerHeaderItem(Context context, PlayingXiResponse.PlayerItem player) {
        this.context = context;
        this.player = player;
    }

    @Resolve
    private void onResolved() {
        team.setText(player.getTeamName() + " (" + player.getTeamShortName() + ")");
        // Any inning other than 1, such as 2 or 0, is labelled "2nd Innings".
        inning.setText(player.getInning() == 1 ? "1st Innings" : "2nd Innings");
    }
}
