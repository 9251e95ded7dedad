/*
 * RecyclerView adapter that lists upcoming matches. onCreateViewHolder inflates a row and the
 * holder looks up its views once; onBindViewHolder then fills title, venue, time and both team
 * names from the item at that position, loads each team logo with Glide through the stored
 * context, and shows the result line only when it has text. The item list is held by reference and
 * only read, so its size is the row count.
 */
package app.match.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cricket.model.match.UpcomingMatchResponse;

import com.diamond.liveline.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public class UpcomingMatchAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list itself; changes the caller makes show up only after the adapter is
     * notified.
     */
    public ArrayList<UpcomingMatchResponse.UpcomingMatch> items;
    public Context context;

    public static class UpcomingMatchViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView result;
        public TextView venue;
        public TextView matchTime;
        public TextView leftTeam;
        public TextView rightTeam;
        public ImageView leftTeamImg;
        public ImageView rightTeamImg;

        public UpcomingMatchViewHolder(View itemView) {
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

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        UpcomingMatchViewHolder matchViewHolder = (UpcomingMatchViewHolder) holder;
        UpcomingMatchResponse.UpcomingMatch item = items.get(position);
        matchViewHolder.title.setText(item.getTitle());
        matchViewHolder.venue.setText(item.getVenue());
        matchViewHolder.matchTime.setText(item.getMatchTime());
        matchViewHolder.leftTeam.setText(item.getTeamA());
        matchViewHolder.rightTeam.setText(item.getTeamB());
        // The URL is the base and the image name joined with no separator, so the base must end in
        // "/": a base ending in "/" plus "a.png" gives ".../a.png". Each side loads only when its
        // name is non-null, and is cleared otherwise.
        if(item.getTeamAImage() != null){
            // The launcher icon stands in while the logo loads and when loading fails; centerCrop
            // fills the image view.
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_launcher).centerCrop().error(R.mipmap.ic_launcher);
            Glide.with(context)
                    .load(item.getImageUrl() + item.getTeamAImage())
                    .apply(options)
                    .into(matchViewHolder.leftTeamImg);
        } else {
            // Clearing cancels any load still pending for this reused view and removes the logo it
            // showed for an earlier match, so no stale logo appears.
            Glide.with(context).clear(matchViewHolder.leftTeamImg);
        }
        if(item.getTeamBImage() != null){
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_launcher).centerCrop().error(R.mipmap.ic_launcher);
            Glide.with(context)
                    .load(item.getImageUrl() + item.getTeamBImage())
                    .apply(options)
                    .into(matchViewHolder.rightTeamImg);
        } else {
            Glide.with(context).clear(matchViewHolder.rightTeamImg);
        }
        // A null or empty result hides the line with GONE, so it takes no space.
        if(item.getResult() == null || item.getResult().length() <= 0) {
            matchViewHolder.result.setVisibility(View.GONE);
        } else {
            matchViewHolder.result.setText(item.getResult());
            // Visibility is set back to VISIBLE because a reused row may have been hidden for a
            // match with no result.
            matchViewHolder.result.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_upcoming_home, parent, false);
        return new UpcomingMatchViewHolder(view);
    }

    /**
     * The context is kept for Glide requests; the list is stored without copying.
     */
    public UpcomingMatchAdapter(Context context, ArrayList<UpcomingMatchResponse.UpcomingMatch> items, boolean isHideLiked) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
