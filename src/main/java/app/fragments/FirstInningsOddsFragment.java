/*
 * Inflates the shared team layout and sets up its recycler as a vertical list with default item
 * animations. No adapter is set here, so the list stays empty until one is set on teamRecycler.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.match.adapters.OddsAdapter;

import com.diamond.liveline.R;
import com.diamond.liveline.fragments.BaseFragment;

import androidx.recyclerview.widget.DefaultItemAnimator;

public class FirstInningsOddsFragment extends BaseFragment {
    public RecyclerView teamRecycler;
    public OddsAdapter teamAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_team, container, false);
        teamRecycler = v.findViewById(R.id.recyclerTeamA);
        // LinearLayoutManager defaults to vertical orientation, so rows stack from top to bottom.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        teamRecycler.setLayoutManager(manager);
        teamRecycler.setItemAnimator(new DefaultItemAnimator());
        return v;
    }
}
