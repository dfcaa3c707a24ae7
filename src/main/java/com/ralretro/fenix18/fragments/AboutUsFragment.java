/*
 * Inflates the static about-us layout into the frame it is given. If arguments were set, onCreate
 * reads two strings from them under "param1" and "param2". onDetach clears the listener reference.
 */
package com.ralretro.fenix18.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralretro.fenix18.R;

public final class AboutUsFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String firstParam;
    private String secondParam;

    private Listener listener;

    public AboutUsFragment() {
        // Required empty public constructor
    }

    public interface Listener {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View abt = inflater.inflate(R.layout.fragment_about_us, container, false);

        return abt;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MainActivity creates this fragment with the no-argument constructor and sets no
        // arguments, so this branch runs only when arguments were supplied elsewhere.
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
