/*
 * Builds the home screen. It loads three posters with Glide, shows a scrolling marquee text and
 * runs a ViewFlipper that fades between its children every three seconds. A register button opens
 * RegisterActivity. All view setup happens in onCreateView, which runs after onCreate. The
 * argument branch in onCreate touches viewFlipper, which is set only in onCreateView. onDetach
 * clears the listener reference.
 */
package com.ralretro.fenix18.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;
import com.ralretro.fenix18.R;
import com.ralretro.fenix18.activity.RegisterActivity;

public final class HomeFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String firstParam;
    private String secondParam;

    private Listener listener;

    /**
     * The flipper from this fragment's inflated view.
     */
    private ViewFlipper viewFlipper;
    /**
     * Filled in onCreateView. Each receives one poster drawable through Glide.
     */
    private ImageView poster1, poster2, poster3;
    private Button registerButton;
    private TextView marqueeText;


    public HomeFragment() {
        // Required empty public constructor
    }


    public interface Listener {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View homeView = inflater.inflate(R.layout.fragment_home, container, false);
        poster1 = (ImageView) homeView.findViewById(R.id.home_poster1);
        poster2 = (ImageView) homeView.findViewById(R.id.home_poster2);
        poster3 = (ImageView) homeView.findViewById(R.id.home_poster3);
        registerButton = (Button) homeView.findViewById(R.id.button3);
        marqueeText = (TextView) homeView.findViewById(R.id.MarqueeText);
        // A TextView with marquee ellipsizing scrolls only while it is selected or focused.
        // Selecting it starts the scroll without focus.
        marqueeText.setSelected(true);
        // The drawables are not in poster order. home_poster2 gets poster3 and home_poster3 gets
        // poster2.
        Glide.with(this).load(R.drawable.poster1).into(poster1);
        Glide.with(this).load(R.drawable.poster3).into(poster2);
        Glide.with(this).load(R.drawable.poster2).into(poster3);
        viewFlipper = (ViewFlipper) homeView.findViewById(R.id.view_flipper);
        viewFlipper.setAutoStart(true);
        // The flipper shows each child for 3000 ms, then fades it out as the next one fades in.
        viewFlipper.setFlipInterval(3000);
        viewFlipper.setInAnimation(getContext(), android.R.anim.fade_in);
        // Starts from the first child each time the view is built.
        viewFlipper.setDisplayedChild(0);
        viewFlipper.setOutAnimation(getContext(), android.R.anim.fade_out);
        // Starts at once, not only when the view is attached, since startFlipping is called
        // directly.
        viewFlipper.startFlipping();
        // Shown each time onCreateView runs, including every return to the home section.
        Toast.makeText(getActivity(), "Flipping", Toast.LENGTH_SHORT).show();
        registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity is the context for the explicit intent. Fragment.startActivity
                // routes the launch through the host.
                Intent i = new Intent(getActivity(), RegisterActivity.class);
                // Start the registration screen through the fragment's host
                startActivity(i);
            }
        });
        return homeView;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            firstParam = getArguments().getString(ARG_PARAM1);
            secondParam = getArguments().getString(ARG_PARAM2);
            // Reached only when arguments were set. MainActivity creates this fragment with none.
            viewFlipper.setAutoStart(true);
            viewFlipper.setFlipInterval(3000);
            viewFlipper.setInAnimation(getContext(), android.R.anim.fade_in);
            viewFlipper.setDisplayedChild(2);
            viewFlipper.setOutAnimation(getContext(), android.R.anim.fade_out);
            viewFlipper.startFlipping();
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // The listener is dropped when the fragment leaves its host.
        listener = null;
    }
}
