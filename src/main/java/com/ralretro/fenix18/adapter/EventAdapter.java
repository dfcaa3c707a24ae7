/*
 * Builds the buttons of an event grid, with the "eventType" extra choosing one of four modes.
 * "all" gives three category buttons, "techevents" and "nontechevents" give one button per event,
 * and any other value gives a single untitled button. Each button, when clicked, starts the
 * activity chosen for its mode. It passes a bundle holding that mode's info and image resource
 * arrays, a type tag and the clicked position. The static arrays are parallel and indexed by
 * position, so a category's names, images and info ids must keep the same order and length.
 */
package com.ralretro.fenix18.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.ralretro.fenix18.R;
import com.ralretro.fenix18.activity.EventInfoActivity;
import com.ralretro.fenix18.activity.EventsListActivity;
import com.ralretro.fenix18.activity.FunEventActivity;

public final class EventAdapter extends BaseAdapter {
    /**
     * Shown by position in "all" mode: 0 technical, 1 non-technical, 2 fun.
     */
    public static String[] categoryTitles = {"Technical Events", "Non-Technical Events", "Fun Events"};
    /**
     * Seven technical events, which eventImages and eventInfoIds match entry for entry.
     */
    public static String[] eventNames = {"Paper Presentation", "Bug 4 Ever", "Code Storm", "Dark Coding", "Dream War", "Cypher Surf", "Yes Quiz Me"};
    public static int[] eventImages = {R.drawable.pp, R.drawable.bug_4_evr, R.drawable.code, R.drawable.dark_coding, R.drawable.dream_war, R.drawable.syper, R.drawable.yes_quiz};
    public static int[] eventInfoIds = {R.string.PAPERPRESENTATION, R.string.BUG4EVER, R.string.CODESTORM, R.string.DARKCODING, R.string.DREAMWAR, R.string.CYPHERSURF, R.string.YES_QUIZ_ME};
    /**
     * Six non-technical events, matched in order by nonTechEventNames and nonTechEventImages.
     */
    public static int[] nonTechEventInfoIds = {R.string.BRAINBUSTER, R.string.CHAKRAVYUK, R.string.DOORDIE, R.string.PARLIMENTARY, R.string.SWIFTRAPPORT, R.string.TYCOON};
    public static String[] nonTechEventNames = {"Brain Buster", "Chakravyuk", "Do or Die", "Parliamentary", "Swift Rapport", "Tycoon"};
    public static int[] nonTechEventImages = {R.drawable.brain_buster, R.drawable.chakravyuk, R.drawable.do_or_die, R.drawable.parli, R.drawable.swift, R.drawable.tycoon};
    /**
     * Defaults only; the constructor replaces them with the bundle's "mThumbs" array.
     */
    public int[] thumbs = {R.mipmap.ic_launcher, R.drawable.blue, R.drawable.ic_menu_gallery};
    public String eventType = "all";
    public Bundle extras;
    private Context context;

    public EventAdapter(Context c, Bundle extras) {
        context = c;
        this.extras = extras;
        // Both fields come from the caller's bundle, and eventType is compared case-insensitively
        // in getCount and getView.
        thumbs = extras.getIntArray("mThumbs");
        eventType = extras.getString("eventType");
    }

    @Override
    public final int getCount() {
        // Row count per mode, for example "TechEvents" gives 7, "nontechevents" gives 6, "all"
        // gives 3 and any other type gives 1.
        return eventType.equalsIgnoreCase("all") ? 3 : eventType.equalsIgnoreCase("techevents") ? eventNames.length : eventType.equalsIgnoreCase("nontechevents") ? nonTechEventNames.length : 1;
    }

    @Override
    public final Object getItem(int position) {
        // Returns the thumbnail resource id at this position from the bundle-supplied array, not
        // from the event arrays.
        return thumbs[position];
    }

    @Override
    public final long getItemId(int position) {
        // Every item reports id 0.
        return 0;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        // A new Button is built on each call and convertView is never reused.
        Button eventButton = new Button(context);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(context.getResources().getColor(R.color.colorPrimary));
        eventButton.setClickable(true);
        eventButton.setTextColor(context.getResources().getColor(android.R.color.white));
        eventButton.setBackground(shape);
        eventButton.setTextSize(25f);
        // Elevation exists only from Lollipop (API 21) on.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            eventButton.setElevation(10);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            eventButton.setElevation(10);
        }
        // Each button gets its own bundle and target class, which the click listener captures.
        final Bundle launchExtras = new Bundle();
        final Class launchActivity;
        if (eventType.equalsIgnoreCase("All")) {
            // Sizes follow the parent, for example a 1080 by 1500 parent gives 1030 by 300
            // category buttons.
            eventButton.setLayoutParams(new AbsListView.LayoutParams(parent.getWidth() - 50, parent.getHeight() / 5));
            if (position == 0) {
                launchActivity = EventsListActivity.class;
                launchExtras.putString("title", "Technical Events");
                eventButton.setText(categoryTitles[position]);
            } else if (position == 1) {
                launchActivity = EventsListActivity.class;
                launchExtras.putString("title", "Non-Technical Events");
                eventButton.setText(categoryTitles[position]);
            } else {
                launchExtras.putString("title", "Fun Events");
                launchActivity = FunEventActivity.class;
                eventButton.setText(categoryTitles[position]);
            }
        } else if (eventType.equalsIgnoreCase("techevents")) {
            // With a 1080 by 1500 parent this is 980 by 176, since 1500 / 9 truncates to 166
            // before adding 10.
            eventButton.setLayoutParams(new AbsListView.LayoutParams(parent.getWidth() - 100, parent.getHeight() / 9 + 10));
            launchActivity = EventInfoActivity.class;
            // The modulo keeps the index within the seven names, and getCount already limits
            // positions to 0 to 6.
            eventButton.setText(eventNames[position % eventNames.length]);
            launchExtras.putIntArray("info", eventInfoIds);
            launchExtras.putIntArray("images", eventImages);
            launchExtras.putString("type", "tech");
        } else if (eventType.equalsIgnoreCase("nontechevents")) {
            // With a 1500 high parent each row is 214 pixels, from integer division.
            eventButton.setLayoutParams(new AbsListView.LayoutParams(parent.getWidth() - 100, parent.getHeight() / 7));
            launchActivity = EventInfoActivity.class;
            eventButton.setText(nonTechEventNames[position]);
            launchExtras.putIntArray("info", nonTechEventInfoIds);
            launchExtras.putIntArray("images", nonTechEventImages);
            launchExtras.putString("type", "nontech");
        } else {
            // Fallback mode: one button with no text and only the "fun" type tag.
            launchActivity = FunEventActivity.class;
            eventButton.setLayoutParams(new AbsListView.LayoutParams(parent.getWidth() - 100, parent.getHeight() / 8));
            launchExtras.putString("type", "fun");
        }
        eventButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Intent i = new Intent(context.getApplicationContext(), launchActivity);
                // Position is stored at click time, into the same bundle each time, so repeat
                // clicks overwrite the same key.
                launchExtras.putInt("position", position);
                i.putExtras(launchExtras);
                context.startActivity(i);
            }
        });
        return eventButton;
    }
}
