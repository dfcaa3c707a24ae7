/*
 * Shows the detail screen for one event, using extras from the launching intent. It reads "info",
 * "position", "type" and "images". The position indexes every array it uses: EventAdapter's name
 * arrays for the title, the image array for the picture and the info array for the text. The
 * toolbar's up arrow goes back through onBackPressed.
 */
package com.ralretro.fenix18.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.ralretro.fenix18.R;
import com.ralretro.fenix18.adapter.EventAdapter;

public class EventInfoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_info);
        Intent intent = getIntent();
        Bundle b = intent.getExtras();
        // The launching intent must carry all four extras. The position is used unchecked as an
        // index into each array, so every array needs an entry at that position.
        int[] infoIds=b.getIntArray("info");
        // Bundle.getInt returns 0 when the key is absent, so a missing position shows the first
        // event.
        int positionNum =  b.getInt("position");
        String name = b.getString("type");
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_info);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The log indexes eventNames whatever the type is.
        Log.d("log:  ", EventAdapter.eventNames[positionNum] + " " + name);
        // The match ignores case, so "Tech" and "TECH" both use eventNames. Any type other than
        // the two handled values leaves the activity's default title.
        if (name.equalsIgnoreCase("tech")) {
            setTitle(EventAdapter.eventNames[positionNum]);
        } else if (name.equalsIgnoreCase("nontech")) {
            setTitle(EventAdapter.nonTechEventNames[positionNum]);
        }
        int[] resImages = b.getIntArray("images");
        ImageView eventView = (ImageView) findViewById(R.id.event_image);
        // Glide takes the drawable resource id, caches the resized result on disk and scales it to
        // 200 by 200 pixels before it reaches eventView.
        Glide
                .with(this)
                .load(resImages[positionNum])
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .override(200, 200)
                .into(eventView);

        TextView textView = (TextView) findViewById(R.id.textView_info);
        // setText(int) treats the value as a string resource id, so infoIds must hold R.string
        // ids, not plain numbers.
        textView.setText(infoIds[positionNum]);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow (android.R.id.home) behaves like the back key. Every other item goes to the
        // superclass.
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
