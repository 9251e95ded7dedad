/*
 * RecyclerView adapter for a batting card: each row shows a player's name, runs, balls, fours,
 * sixes, strike rate, dismissal text and photo. onBindViewHolder sets every styled property in
 * both branches. Holders are reused, so without this a captain's colors would carry over to the
 * next player bound into that row. Photos load through Glide from baseUrl joined with the player's
 * image path.
 */
package app.match.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.cricket.model.match.PlayingXiResponse;

import com.diamond.liveline.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class PlayerAdapter extends RecyclerView.Adapter<PlayerAdapter.PlayerViewHolder> {

    public ArrayList<PlayingXiResponse.PlayerItem> players;
    public Context context;
    public String baseUrl;

    /**
     * baseUrl is put in front of each image path as plain text, so it must supply any separator
     * that the paths lack.
     */
    public PlayerAdapter(Context applicationContext, ArrayList<PlayingXiResponse.PlayerItem> list, String baseUrl) {
        this.players = list;
        this.context = applicationContext;
        this.baseUrl = baseUrl;
    }

    @Override
    public void onBindViewHolder(PlayerViewHolder playerViewHolder, int i) {
        try {
            PlayingXiResponse.PlayerItem playerItem = this.players.get(i);
            // A captain, with isCaptain equal to 1, gets a trailing * on the name and the accent
            // color on the name and all four stat columns; any other value uses black.
            if (playerItem.getIsCaptain().intValue() == 1) {
                playerViewHolder.playerName.setText(playerItem.getPlayerName() + "*");
                playerViewHolder.playerName.setTextColor(context.getResources().getColor(R.color.colorAccent));
                playerViewHolder.score.setTextColor(context.getResources().getColor(R.color.colorAccent));
                playerViewHolder.balls.setTextColor(context.getResources().getColor(R.color.colorAccent));
                playerViewHolder.fours.setTextColor(context.getResources().getColor(R.color.colorAccent));
                playerViewHolder.sixes.setTextColor(context.getResources().getColor(R.color.colorAccent));
            } else {
                playerViewHolder.playerName.setText(playerItem.getPlayerName());
                playerViewHolder.playerName.setTextColor(context.getResources().getColor(R.color.colorBlack));
                playerViewHolder.score.setTextColor(context.getResources().getColor(R.color.colorBlack));
                playerViewHolder.balls.setTextColor(context.getResources().getColor(R.color.colorBlack));
                playerViewHolder.fours.setTextColor(context.getResources().getColor(R.color.colorBlack));
                playerViewHolder.sixes.setTextColor(context.getResources().getColor(R.color.colorBlack));
            }
            // Null or blank outBy hides the view; otherwise the view is shown.
            if (playerItem.getOutBy() == null || playerItem.getOutBy().trim().length() <= 0) {
                playerViewHolder.outBy.setVisibility(View.GONE);
            } else {
                playerViewHolder.outBy.setText("" + playerItem.getOutBy());
                playerViewHolder.outBy.setVisibility(View.VISIBLE);
            }
            playerViewHolder.score.setText("" + playerItem.getRuns());
            playerViewHolder.balls.setText("" + playerItem.getBalls());
            playerViewHolder.fours.setText("" + playerItem.getFours());
            playerViewHolder.sixes.setText("" + playerItem.getSixes());

            // A player with 0 runs shows the fixed text 0.00, while other values use the #.#
            // pattern, which drops trailing zeros.
            String str = "0.00";

            if (playerItem.getRuns().intValue() == 0) {
                playerViewHolder.strikeRate.setText(str);
            } else {

                // Strike rate is runs per 100 balls, with at most one decimal place: 45 runs off
                // 30 balls gives 150, and 7 off 3 gives 233.333…, shown as 233.3.
                playerViewHolder.strikeRate.setText(new DecimalFormat("#.#").format(((double) playerItem.getRuns().intValue()) / ((double) playerItem.getBalls()) * 100.0d) + "");
            }
            // The image loads only when its path is non-empty; otherwise the view is cleared.
            if (!TextUtils.isEmpty(playerItem.getImageUrl())) {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.mipmap.ic_launcher)
                        .centerCrop()
                        .error(R.mipmap.ic_launcher);

                // Loading into the view cancels any earlier request for it, so a recycled row does
                // not later receive the previous player's photo.
                Glide.with(context)
                        .load(baseUrl + playerItem.getImageUrl())
                        .apply(options)
                        .into(playerViewHolder.playerImage);
            } else {
                Glide.with(context).clear(playerViewHolder.playerImage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public PlayerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.adapter_player_item, viewGroup, false);
        return new PlayerViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.players.size();
    }

    /**
     * The photo view and the seven text views are found once per inflated row.
     */
    public static class PlayerViewHolder extends RecyclerView.ViewHolder {

        public TextView playerName, score, balls, fours, sixes, strikeRate, outBy;
        public ImageView playerImage;

        public PlayerViewHolder(View itemView) {
            super(itemView);
            playerName = itemView.findViewById(R.id.txtPlayerName);
            score = itemView.findViewById(R.id.txtPlayerScore);
            balls = itemView.findViewById(R.id.txtPlayerBalls);
            fours = itemView.findViewById(R.id.txtPlayerFours);
            sixes = itemView.findViewById(R.id.txtPlayerSix);
            strikeRate = itemView.findViewById(R.id.txtPlayerSR);
            outBy = itemView.findViewById(R.id.outBy);
            playerImage = itemView.findViewById(R.id.img_player);
        }
    }
}
