/*
 * Placeholder-view item that fills one batting-card row from a player record. The library inflates
 * the annotated layout, injects the annotated views into the fields, then calls the resolve
 * method, which writes the counts as text, shows the dismissal line only when there is one, works
 * out the strike rate and loads the player photo with Glide through the stored context.
 */
package app.match.adapters;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.cricket.model.match.PlayingXiResponse;

import com.diamond.liveline.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.annotations.Resolve;
import com.mindorks.placeholderview.annotations.View;

import java.text.DecimalFormat;

@Layout(R.layout.adapter_player_item)
public class PlayerRowItem {

    @View(R.id.txtPlayerName)
    public TextView name;

    @View(R.id.txtPlayerBalls)
    public TextView balls;

    @View(R.id.txtPlayerScore)
    public TextView score;

    @View(R.id.txtPlayerFours)
    public TextView fours;

    @View(R.id.txtPlayerSix)
    public TextView sixes;

    @View(R.id.txtPlayerSR)
    public TextView strikeRate;

    @View(R.id.outBy)
    public TextView outBy;

    @View(R.id.img_player)
    public ImageView image;

    public Context context;

    public PlayingXiResponse.PlayerItem player;


    public PlayerRowItem(Context c, PlayingXiResponse.PlayerItem player) {
        this.context = c;
        this.player = player;
    }

    /**
     * Runs after the annotated views are injected, so the view fields can be used from here on.
     */
    @Resolve
    private void onResolved() {
        balls.setText(""+ player.getBalls());
        score.setText(""+ player.getRuns());
        name.setText(player.getPlayerName());
        fours.setText(""+ player.getFours());
        sixes.setText(""+ player.getSixes());
        // Blank or whitespace-only dismissal text hides the line with GONE, so it takes no space.
        if(player.getOutBy() !=null && player.getOutBy().trim().length()>0) {
            outBy.setText("" + player.getOutBy());
            outBy.setVisibility(android.view.View.VISIBLE);
        } else {
            outBy.setVisibility(android.view.View.GONE);
        }
        // Strike rate is runs per 100 balls with at most one decimal: 10 runs off 3 balls gives
        // 333.33..., printed as 333.3, and 40 off 40 gives 100. Zero runs skip the division and
        // show the fixed text 0.00.
        if(player.getRuns()!=0) {
            strikeRate.setText("" + new DecimalFormat("#.#").format(player.getRuns().intValue() / (double) player.getBalls().intValue() * 100));
        } else {
            strikeRate.setText("0.00");
        }
        // With no image name the view keeps its layout default; otherwise the name is appended to
        // the thumbnail address setting (player_thumb_url).
        if (player.getImageUrl() != null) {
            // The launcher icon stands in while loading and when loading fails; centerCrop fills
            // the view.
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_launcher).centerCrop().error(R.mipmap.ic_launcher);
            Glide.with(context)
                    .load(context.getString(R.string.player_thumb_url) + player.getImageUrl())
                    .apply(options)
                    .into(image);
        }
    }
}
