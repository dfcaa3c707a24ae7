/*
 * Shows two sponsor cards. Each card has a logo, a name and a call icon, with images loaded by
 * Glide and names set in code. Tapping a card or its call icon opens the phone dialer with that
 * sponsor's number already filled in, started through the host MainActivity. The first card and
 * icon share one number and the second card and icon share another. Listener registration sits in
 * a try block that ignores any exception thrown while the listeners are set. "param1"/"param2"
 * arguments are read in onCreate when present.
 */
package com.ralretro.fenix18.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralretro.fenix18.R;
import com.ralretro.fenix18.activity.MainActivity;

public final class SponsorsFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String firstParam;
    private String secondParam;

    /**
     * View references filled in onCreateView and kept for the life of the fragment instance.
     */
    private ImageView sponsorImage1;
    private ImageView callImage1;
    private ImageView sponsorImage2;
    private ImageView callImage2;

    private TextView sponsorName1;
    private TextView sponsorName2;

    private CardView sponsorCard1;
    private CardView sponsorCard2;


    private Listener listener;

    public SponsorsFragment() {

    }

    public interface Listener {

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain every id looked up below. A missing id gives null, and the Glide
        // or setText calls on it then fail.
        View view = inflater.inflate(R.layout.fragment_sponsors, container, false);
        sponsorImage1 = (ImageView) view.findViewById(R.id.sponsor_us_imageView);
        sponsorImage2 = (ImageView) view.findViewById(R.id.sponsor_us_imageView2);
        sponsorCard1 = (CardView) view.findViewById(R.id.sponsors_cardView);
        sponsorCard2 = (CardView) view.findViewById(R.id.sponsors_cardView2);
        // Each logo and call icon is loaded separately. Both call icons use the same drawable.
        Glide.with(this).load(R.drawable.gow).into(sponsorImage1);
        Glide.with(this).load(R.drawable.krish).into(sponsorImage2);
        callImage1 = (ImageView) view.findViewById(R.id.call_us_sponsors);
        callImage2 = (ImageView) view.findViewById(R.id.call_us_sponsors2);
        Glide.with(this).load(R.drawable.call_us).into(callImage1);
        Glide.with(this).load(R.drawable.call_us).into(callImage2);
        sponsorName1 = (TextView) view.findViewById(R.id.sponsor_team_name);
        // Names are fixed strings in code, not resources.
        sponsorName1.setText("Alex");
        sponsorName2 = (TextView) view.findViewById(R.id.sponsor_team_name2);
        sponsorName2.setText("Sam");

        // The cast throws ClassCastException unless the host is a MainActivity. It is final so the
        // click listeners below can capture it.
        final MainActivity activity = (MainActivity) getActivity();

        // Only registration happens inside the try. A click runs later, outside it, so an
        // exception thrown during a click is not caught here.
        try {
            callImage1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // ACTION_DIAL opens the dialer with the number filled in and places no call,
                    // so no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:5550100101"));
                    activity.startActivity(intent);
                }
            });

            // A tap on the whole first card dials the same number as its call icon.
            sponsorCard1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:5550100101"));
                    activity.startActivity(intent);
                }
            });

            // The second call icon uses the second number.
            callImage2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:5550100102"));
                    activity.startActivity(intent);
                }
            });

            // A tap on the whole second card dials the same number as its call icon.
            sponsorCard2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:5550100102"));
                    activity.startActivity(intent);
                }
            });

        } catch (Exception e) {
        }
        return view;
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
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // The listener is cleared when the fragment leaves its host.
        listener = null;
    }

}
