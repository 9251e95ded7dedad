/*
 * RecyclerView adapter for finished matches: each row shows a MatchListEntry's title, venue, time,
 * both team names, result text and both team logos. Each logo URL is the entry's image URL prefix
 * joined with that team's image name. Glide loads it, with a notification icon as the placeholder
 * and the error image.
 */
package app.match.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cricket.model.MatchListResponse.MatchListEntry;

import com.diamond.liveline.R;

import java.util.ArrayList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ResultsAdapter extends RecyclerView.Adapter<ResultsAdapter.ResultViewHolder> {

    public ArrayList<MatchListEntry> items;
    public Context context;

    public ResultsAdapter(Context applicationContext, ArrayList<MatchListEntry> list) {
        // The list is held by reference, so the caller must notify the adapter after changing it.
        this.items = list;
        this.context = applicationContext;
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        MatchListEntry item = items.get(position);
        holder.title.setText(item.getTitle());
        holder.venue.setText(item.getVenue());
        holder.matchTime.setText(item.getMatchTime());
        holder.leftTeam.setText(item.getTeamA());
        holder.rightTeam.setText(item.getTeamB());
        holder.result.setText(item.getResult());

        // A null team image name skips the load; an empty name is still loaded as the bare prefix
        // URL and shows the error icon if that load fails.
        if (item.getTeamAImage() != null) {
            // The placeholder shows while the image loads and the error image shows if the load
            // fails; centerCrop fills the view and trims the overflow.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.noti_icon)
                    .centerCrop()
                    .error(R.drawable.noti_icon);

            // When the name is null the view is cleared, so a reused row drops the logo it held
            // before.
            Glide.with(context)
                    .load(item.getImageUrl() + item.getTeamAImage())
                    .apply(options)
                    .into(holder.leftTeamImg);
        } else {
            Glide.with(context).clear(holder.leftTeamImg);
        }

        // The right-hand logo follows the same rules as the left, using the team B image name.
        if (item.getTeamBImage() != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.noti_icon)
                    .centerCrop()
                    .error(R.drawable.noti_icon);

            Glide.with(context)
                    .load(item.getImageUrl() + item.getTeamBImage())
                    .apply(options)
                    .into(holder.rightTeamImg);
        } else {
            Glide.with(context).clear(holder.rightTeamImg);
        }
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.adapter_matches_result, viewGroup, false);
        return new ResultViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * The views are looked up once per inflated row and reused across binds.
     */
    public static class ResultViewHolder extends RecyclerView.ViewHolder {

        public TextView title, result, venue, matchTime, leftTeam, rightTeam;
        public ImageView leftTeamImg, rightTeamImg;

        public ResultViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txtTitle);
            result = itemView.findViewById(R.id.txtResult);
            venue = itemView.findViewById(R.id.txtVenue);
            matchTime = itemView.findViewById(R.id.txtMatchTime);
            leftTeam = itemView.findViewById(R.id.txtLeftSideTeam);
            rightTeam = itemView.findViewById(R.id.txtRightSideTeam);
            leftTeamImg = itemView.findViewById(R.id.leftSideTeamImg);
            rightTeamImg = itemView.findViewById(R.id.rightSideTeamImg);
        }
    }
}
