/*
 * Shows the contact list in a vertical RecyclerView. ContactAdapter builds its rows from the host
 * MainActivity passed to it. When present, the "param1" and "param2" arguments are read in
 * onCreate, and onDetach clears the listener reference.
 */
package com.ralretro.fenix18.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralretro.fenix18.R;
import com.ralretro.fenix18.activity.MainActivity;
import com.ralretro.fenix18.adapter.ContactAdapter;

public final class ContactUsFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String firstParam;
    private String secondParam;


    private Listener listener;

    public ContactUsFragment() {
        // Required empty public constructor
    }

    public interface Listener {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_contact_us, container, false);
        // The layout must contain a RecyclerView with this id, or the following calls fail on
        // null.
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.contact_us_listview);
        // The cast throws ClassCastException unless the host is a MainActivity. ContactAdapter is
        // built from that instance.
        MainActivity activity = (MainActivity) getActivity();
        // Without a layout manager a RecyclerView lays out no items. LinearLayoutManager stacks
        // them vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new ContactAdapter(activity));
        return view;
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist only when someone calls setArguments. MainActivity uses the bare
        // constructor.
        if (getArguments() != null) {
            firstParam = getArguments().getString(ARG_PARAM1);
            secondParam = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // The listener is dropped once the fragment leaves its host.
        listener = null;
    }


}
