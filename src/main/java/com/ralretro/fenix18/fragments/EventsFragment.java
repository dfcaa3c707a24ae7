/*
 * Shows the event categories in a grid. It builds a Bundle with three thumbnail resource ids under
 * "mThumbs" and the type "All" under "eventType", and hands that Bundle and the host activity to
 * EventAdapter. It uses the same keys EventsListActivity fills, with a different thumbnail set and
 * type. Optional "param1"/"param2" arguments are read in onCreate, and the listener is cleared on
 * detach.
 */
package com.ralretro.fenix18.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.ralretro.fenix18.R;
import com.ralretro.fenix18.adapter.EventAdapter;

public final class EventsFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String firstParam;
    private String secondParam;

    private Listener listener;

    public EventsFragment() {
        // Required empty public constructor
    }


    public interface Listener {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View eve = inflater.inflate(R.layout.fragment_events, container, false);
        GridView gridView = (GridView) eve.findViewById(R.id.grid_view_events);
        // The keys must match the ones EventAdapter reads, the same ones EventsListActivity uses.
        Bundle b=new Bundle();
        b.putIntArray("mThumbs", new int[] { R.drawable.ic_menu_gallery,R.mipmap.ic_launcher,R.mipmap.ic_launcher_round });
        // "All" is none of the values EventsListActivity stores: "techevents", "nontechevents" and
        // "fun".
        b.putString("eventType","All");
        // getActivity supplies the context. The fragment is attached while onCreateView runs, so
        // it is not null here.
        EventAdapter eventAdapter = new EventAdapter(getActivity(), b);
        gridView.setAdapter(eventAdapter);
        return eve;
    }


    @Override
    public final  void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstParam = getArguments().getString(ARG_PARAM1);
            secondParam = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }
}
