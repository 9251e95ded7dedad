package app.match.adapters;

import android.content.Context;

import com.diamond.liveline.R;

import e.g.a.q.c_2;
import e.g.a.q.g_2;

/**
 * Holds no data; the constructor keeps nothing and onResolved is empty.
 */
@c_2(R.layout.team_player_header)
public class TeamPlayerHeader {


    public TeamPlayerHeader(Context context) {
    }

    @g_2
    private void onResolved() {

    }



}
