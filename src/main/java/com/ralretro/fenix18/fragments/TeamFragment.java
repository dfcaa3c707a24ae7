package com.ralretro.fenix18.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.b.h;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralretro.fenix18.R;
import com.ralretro.fenix18.activity.MainActivity;
import com.ralretro.fenix18.adapter.TeamAdapter;

/**
 * Lists team members in a vertical RecyclerView backed by TeamAdapter.
 */
public final class TeamFragment extends h {


    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String firstParam;
    private String secondParam;


    private Listener listener;

    public TeamFragment() {

    }



    public interface Listener {

    }

    @Override
    public final View a(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_our_team, container, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.listview);
        // The cast throws ClassCastException unless c() returns a MainActivity. TeamAdapter is
        // built with it.
        MainActivity activity = (MainActivity) c();
        // A RecyclerView lays out nothing without a layout manager.
        recyclerView.setLayoutManager(new LinearLayoutManager(b()));
        recyclerView.setAdapter(new TeamAdapter(activity));
        return view;
    }
    @Override
    public final void a(Context context) {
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
