package com.ralretro.fenix18.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.b.h;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.ralretro.fenix18.R;
import com.ralretro.fenix18.adapter.EventAdapter;

/**
 * Shows every event in a grid through EventAdapter.
 */
public final class EventsFragment extends h {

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
    public final View a(LayoutInflater inflater, ViewGroup container) {
        // Inflate the layout for this fragment
        View eve = inflater.inflate(R.layout.fragment_events, container, false);
        GridView gridView = (GridView) eve.findViewById(R.id.grid_view_events);
        Bundle b=new Bundle();
        // Three thumbnail resource ids, handed to EventAdapter under the key "mThumbs".
        b.putIntArray("mThumbs", new int[] { R.drawable.ic_menu_gallery,R.mipmap.ic_launcher,R.mipmap.ic_launcher_round });
        // This screen passes "All" as eventType. EventsListActivity passes "techevents",
        // "nontechevents" or "fun".
        b.putString("eventType",new String("All"));
        // Both keys are in the bundle before the adapter is built, so the adapter sees them at
        // construction.
        EventAdapter eventAdapter = new EventAdapter(c(), b);
        gridView.setAdapter(eventAdapter);
        return eve;
    }


    @Override
    public final  void a(Context context) {
        super.a(context);
    }

    @Override
    public final void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        // With no arguments this is null, and both params stay null.
        if (g != null) {
            firstParam = g.getString(ARG_PARAM1);
            secondParam = g.getString(ARG_PARAM2);
        }
    }

    @Override
    public final void p() {
        super.p();
        listener = null;
    }
}
