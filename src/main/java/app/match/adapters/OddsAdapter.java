/*
 * RecyclerView adapter for rows of MatchScoreEntry. Each row shows the two session values, the
 * batting team, two rates, overs, score, and a time cut out of the entry's sub-date. The view
 * holder finds its eight TextViews once per inflated row, and onBindViewHolder copies the entry's
 * strings into them.
 */
package app.match.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cricket.model.MatchScoreResponse.MatchScoreEntry;

import com.diamond.liveline.R;

import java.util.ArrayList;

public class OddsAdapter extends RecyclerView.Adapter<OddsAdapter.OddsViewHolder> {

    public ArrayList<MatchScoreEntry> items;

    /**
     * Only the list is kept, by reference; the context argument is not stored.
     */
    public OddsAdapter(Context applicationContext, ArrayList<MatchScoreEntry> list) {
        this.items = list;
    }

    @Override
    public void onBindViewHolder(OddsViewHolder holder, int position) {
        MatchScoreEntry item = items.get(position);
        holder.sessionA.setText(item.getSessionA());
        holder.sessionB.setText(item.getSessionB());
        holder.battingTeam.setText(item.getBattingTeam());
        holder.rateA.setText(item.getMRateA());
        holder.rateB.setText(item.getMRateB());
        holder.overs.setText(item.getOvers());
        holder.score.setText(item.getScore());
        // The time is the text from the first space up to, but not including, the last colon, so
        // the value needs a space before its last colon: "x 14:30:00" gives substring(1, 7), which
        // is " 14:30" with its leading space.
        if (item.getSubDate().contains("")) {
            String substring = item.getSubDate().substring(item.getSubDate().indexOf(" "), item.getSubDate().lastIndexOf(":"));
            holder.time.setText(substring);
        }

    }

    @Override
    public OddsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.adapter_match_odds, viewGroup, false);
        return new OddsViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static class OddsViewHolder extends RecyclerView.ViewHolder {

        public TextView sessionA, sessionB, battingTeam, rateA, rateB, overs, score, time;

        public OddsViewHolder(View itemView) {
            super(itemView);
            sessionA = itemView.findViewById(R.id.SessionA);
            sessionB = itemView.findViewById(R.id.SessionB);
            battingTeam = itemView.findViewById(R.id.Battingteam);
            rateA = itemView.findViewById(R.id.MrateA);
            rateB = itemView.findViewById(R.id.MrateB);
            overs = itemView.findViewById(R.id.oversions);
            score = itemView.findViewById(R.id.Score);
            time = itemView.findViewById(R.id.time);
        }
    }
}
