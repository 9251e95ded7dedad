/*
 * Inflates fragment_team and sets up its list in exactly the same way as TeamAPlayersFragment,
 * with a vertical LinearLayoutManager and default animations, and attaches no adapter.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.match.adapters.PlayerAdapter;

import com.diamond.liveline.R;
import com.diamond.liveline.fragments.BaseFragment;

import androidx.recyclerview.widget.DefaultItemAnimator;

public class TeamBPlayersFragment extends BaseFragment {

    public RecyclerView teamRecycler;
    public PlayerAdapter teamAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_team, container, false);

        // Uses the same recyclerTeamA id as TeamAPlayersFragment, because both inflate the same
        // fragment_team layout.
        teamRecycler = (RecyclerView) view.findViewById(R.id.recyclerTeamA);
        // As in the team A list, the layout manager is built on the application context.
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        teamRecycler.setLayoutManager(linearLayoutManager);
        // DefaultItemAnimator animates row additions, removals and changes.
        teamRecycler.setItemAnimator(new DefaultItemAnimator());

        return view;
    }
}
