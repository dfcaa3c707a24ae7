/*
 * Shows the fun-events layout under a toolbar with a white title, and sends the up arrow to
 * onBackPressed.
 */
package com.ralretro.fenix18.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.ralretro.fenix18.R;

public class FunEventActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fun_event);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_fun);
        setSupportActionBar(toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // This is set after setSupportActionBar, so the text appears in the toolbar.
        setTitle("Fun Events");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here. Other items go to the superclass.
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
