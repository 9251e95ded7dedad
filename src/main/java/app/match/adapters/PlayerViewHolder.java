package app.match.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.cricket.model.match.PlayingXiResponse;

import com.diamond.liveline.R;

import e.b.a.b;
import e.b.a.s.f_2;
import e.g.a.q.c_2;
import e.g.a.q.g_2;
import e.g.a.q.h_2;

import java.text.DecimalFormat;

/**
 * Shows one player's batting figures; the player is fixed at construction.
 */
@c_2(R.layout.adapter_player_item)
public class PlayerViewHolder {

    @h_2(R.id.txtPlayerName)
    public TextView name;

    @h_2(R.id.txtPlayerBalls)
    public TextView balls;

    @h_2(R.id.txtPlayerScore)
    public TextView score;

    @h_2(R.id.txtPlayerFours)
    public TextView fours;

    @h_2(R.id.txtPlayerSix)
    public TextView sixes;

    @h_2(R.id.txtPlayerSR)
    public TextView strikeRate;

    @h_2(R.id.outBy)
    public TextView outBy;

    @h_2(R.id.img_player)
    public ImageView image;

    public Context context;

    public PlayingXiResponse.PlayerItem player;


    public PlayerViewHolder(Context c, PlayingXiResponse.PlayerItem player) {
        this.context = c;
        this.player = player;
    }

    /**
     * The bound views are used here without null checks, so they must be set before this runs.
     */
    @g_2
    private void onResolved() {
        balls.setText(""+ player.getBalls());
        score.setText(""+ player.getRuns());
        name.setText(player.getName());
        fours.setText(""+ player.getFours());
        sixes.setText(""+ player.getSixes());
        // Blank or whitespace-only text hides the line entirely instead of leaving an empty gap.
        if(player.getOutBy() !=null && player.getOutBy().trim().length()>0) {
            outBy.setText("" + player.getOutBy());
            outBy.setVisibility(View.VISIBLE);
        } else {
            outBy.setVisibility(View.GONE);
        }
        // Example: 45 runs off 30 balls gives 150, and 7 off 3 gives 233.3. Zero runs shows the
        // fixed text "0.00" instead.
        if(player.getRuns()!=0) {
            strikeRate.setText("" + new DecimalFormat("#.#").format(player.getRuns().intValue() / (double) player.getBalls().intValue() * 100));
        } else {
            strikeRate.setText("0.00");
        }
        // With no image name the view keeps its layout default; otherwise the name is appended to
        // the fixed thumbnail path.
        if (player.getImage() != null) {
            f_2 options = new f_2().b(R.mipmap.ic_launcher).b().a(R.mipmap.ic_launcher);
            b.c(context)
                    .a("http://player-images.example/ManagePlaying/PlayerImage/thumb/" + player.getImage())
                    .a(options)
                    .a(image);
        }
    }
}
