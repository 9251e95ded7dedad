/*
 * Backs a ViewPager of live score cards, with one page per entry in matches. instantiateItem
 * parses an entry's JSON text with Gson into a ScoreWrapper and fills the card's text views, and
 * Glide loads the team banners from teamUrl with the banner name appended. Because getItemPosition
 * returns POSITION_NONE, calling notifyDataSetChanged after setMatches drops every page and builds
 * it again from the new list. A tap is handed to a PositionClickListener holding this adapter and
 * the page's position, and onItemClick parses the same entry again to fill the extras for
 * MatchActivity.
 */
package app.match.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.diamond.liveline.R;
import com.diamond.liveline.activities.MatchActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

import app.cricket.live.model.match.LiveMatchEntry;
import app.cricket.model.LiveScoreData;
import app.cricket.model.ScoreWrapper;

/**
 * One score card a live match, parsed from each entry's JSON text. A tap on a card opens the
 * match in MatchActivity in "Live" mode.
 */
public class LiveMatchPagerAdapter extends PagerAdapter {

    public Context context;
    public ArrayList<LiveMatchEntry> matches;
    public String teamUrl;

    public LiveMatchPagerAdapter(Context context, ArrayList<LiveMatchEntry> matches, String teamUrl) {
        this.context = context;
        this.matches = matches;
        this.teamUrl = teamUrl;
    }

    /**
     * Only the reference is swapped. The pager shows the new entries after notifyDataSetChanged,
     * when each page is rebuilt and parsed again.
     */
    public void setMatches(ArrayList<LiveMatchEntry> matches) {
        this.matches = matches;
    }

    @Override
    public int getCount() {
        // matches must be set before the pager first asks for its count.
        return matches.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page's key object is the root view that instantiateItem returned for it.
        return view == object;
    }

    /**
     * Every card is rebuilt on notifyDataSetChanged, so each poll shows the new score.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the card is added to the container explicitly below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_match, container, false);
        LiveScoreData score = scoreAt(position);
        // An entry with empty JSON still gets a card, with the layout's default texts and a
        // working tap handler.
        if (score != null) {
            setText(view, R.id.txtTitle, score.getTitle());
            setText(view, R.id.txtTeamA, score.getTeamA());
            setText(view, R.id.txtTeamB, score.getTeamB());
            setText(view, R.id.txtWicketA, score.getWicketA());
            setText(view, R.id.txtWicketB, score.getWicketB());
            setText(view, R.id.txtOversA, score.getOversA());
            setText(view, R.id.txtOversB, score.getOversB());
            setText(view, R.id.txtScore, score.getScore());
            setText(view, R.id.txtBatsman, score.getBatsman());
            setText(view, R.id.txtBowler, score.getBowler());
            setText(view, R.id.txtLast6, score.getLast6Balls());
            setText(view, R.id.txtRate, score.rateA);
            setText(view, R.id.txtSessionA, score.sessionA);
            setText(view, R.id.txtSessionB, score.sessionB);
            // A banner loads only when its name is non-empty. The address is teamUrl followed
            // directly by that name, so teamUrl must supply any separator the name needs.
            if (!TextUtils.isEmpty(score.getTeamABanner())) {
                Glide.with(context).load(teamUrl + score.getTeamABanner()).into((ImageView) view.findViewById(R.id.imgTeamA));
            }
            if (!TextUtils.isEmpty(score.getTeamBBanner())) {
                Glide.with(context).load(teamUrl + score.getTeamBBanner()).into((ImageView) view.findViewById(R.id.imgTeamB));
            }
        }
        // The listener keeps this position. Every page is rebuilt on a data change, so the
        // position stays in step with the current matches list.
        view.setOnClickListener(new PositionClickListener(this, position));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Opens MatchActivity for the match at position, in "Live" mode.
     */
    public void onItemClick(int position) {
        LiveScoreData score = scoreAt(position);
        Intent intent = new Intent(context, MatchActivity.class);
        // MatchActivity reads this extra with getStringExtra, so it is turned into text here. For
        // example, 42 becomes "42".
        intent.putExtra("MatchId", matches.get(position).getMatchId() + "");
        intent.putExtra("MatchType", "Live");
        // With no parsed score these extras are empty strings rather than absent. An empty
        // "MatchT" makes MatchActivity's fourth tab pick the non-Test playing XI.
        intent.putExtra("MatchT", score == null ? "" : score.getMatchType());
        intent.putExtra("Match", score == null ? "" : score.getTitle() + "");
        intent.putExtra("TeamA", score == null ? "" : score.getTeamA() + "");
        intent.putExtra("TeamB", score == null ? "" : score.getTeamB() + "");
        context.startActivity(intent);
    }

    /**
     * The entry's live score, or null when its JSON text is empty.
     */
    private LiveScoreData scoreAt(int position) {
        String json = matches.get(position).getJson();
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // A new Gson is made on each call, and nothing is cached: an entry is parsed on every bind
        // and again on every tap.
        ScoreWrapper wrapper = new Gson().fromJson(json, ScoreWrapper.class);
        return wrapper == null ? null : wrapper.getJsonData();
    }

    /**
     * id must name a TextView inside the card.
     */
    private static void setText(View card, int id, String text) {
        ((TextView) card.findViewById(id)).setText(text);
    }
}
