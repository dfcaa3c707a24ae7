/*
 * Lists the events of one category in a single-column grid. The incoming "title" extra picks the
 * category. The activity fills a new Bundle with seven thumbnail ids under "mThumbs" and a
 * category key under "eventType", then hands it to EventAdapter. For example, "Non-Technical
 * Events" becomes "nontechevents" and the toolbar title "Non-Technical Events".
 */
package com.ralretro.fenix18.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.GridView;

import com.ralretro.fenix18.R;
import com.ralretro.fenix18.adapter.EventAdapter;

public class EventsListActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_list);
        Intent intent = getIntent();
        Bundle inBundle = intent.getExtras();
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_list);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        GridView gridView = (GridView) findViewById(R.id.grid_view_events_list);
        // One column makes the GridView lay its items out as a vertical list.
        gridView.setNumColumns(1);

        Bundle b = new Bundle();
        // These seven ids are the thumbnails EventAdapter reads under "mThumbs". Their order here
        // is their order in the list.
        b.putIntArray("mThumbs", new int[]{R.mipmap.ic_launcher, R.drawable.blue, R.drawable.ic_menu_share, R.mipmap.ic_launcher, R.drawable.blue,
                R.drawable.ic_menu_share, R.mipmap.ic_launcher});


        // With no "title" extra, no "eventType" is stored and the default title stays. The adapter
        // then gets a bundle holding only "mThumbs".
        if (getIntent().hasExtra("title")) {
            String eventType = inBundle.getString("title");
            // The comparison ignores case. Any title that matches neither of the two names falls
            // to the "fun" branch.
            if (eventType.equalsIgnoreCase("Technical Events")) {
                b.putString("eventType", "techevents");
                setTitle("Technical Events");
            } else if (eventType.equalsIgnoreCase("Non-Technical Events")) {
                b.putString("eventType", "nontechevents");
                setTitle("Non-Technical Events");
            } else {
                b.putString("eventType", "fun");
                setTitle("Fun Events");
            }
        }

        // The adapter gets this activity as its context, along with the bundle built above.
        EventAdapter eventAdapter = new EventAdapter(this, b);
        gridView.setAdapter(eventAdapter);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts as back. Other items are left to the superclass.
        boolean handled;
        int itemId = item.getItemId();
        switch (itemId) {
            case android.R.id.home: {
                onBackPressed();
                handled = true;
                break;
            }
            default: {
                handled = super.onOptionsItemSelected(item);
            }
        }
        return handled;
    }
}
