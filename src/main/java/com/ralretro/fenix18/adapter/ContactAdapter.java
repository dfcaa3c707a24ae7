/*
 * Shows a fixed list of contacts in a RecyclerView and dials the tapped contact.
 * onCreateViewHolder inflates a row and ContactViewHolder looks up its two text views.
 * onBindViewHolder fills those views from the same index of the two parallel arrays and sets a
 * click listener that starts the dialer. The only shared state is the Context passed in, which is
 * used to start the dial activity.
 */
package com.ralretro.fenix18.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralretro.fenix18.R;

/**
 * Lists the festival's contacts, where index i of names and numbers describes one contact. Tapping
 * a row opens the dialer with that contact's number.
 */
public final class ContactAdapter extends RecyclerView.Adapter {
    /**
     * Kept for the click listeners, which start the dial activity through it rather than through
     * the row's own context.
     */
    private Context context;
    /**
     * names and numbers must stay the same length and order.
     */
    private String[] names = {"Events Desk", "Registration Desk", "Hospitality", "Sponsorship Team"};
    /**
     * Read at the same index as names, so numbers[1] ("5550100112") belongs to "Registration
     * Desk".
     */
    private String[] numbers = {"5550100111", "5550100112", "5550100113", "5550100114"};

    public ContactAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // The count comes from names alone, so a shorter numbers array would throw
        // ArrayIndexOutOfBoundsException in onBindViewHolder.
        return names.length;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved.
        View rowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.contact_row, viewGroup, false);
        return new ContactViewHolder(rowView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Holders only ever come from onCreateViewHolder, so the cast holds.
        ContactViewHolder contactViewHolder = (ContactViewHolder) viewHolder;
        // Copied into a final local so the anonymous listener below can capture the number for
        // this position.
        final String number = numbers[position];
        contactViewHolder.nameView.setText(names[position]);
        contactViewHolder.numberView.setText(number);
        // A new listener replaces the old one on every bind, so a recycled row dials its current
        // contact and not the one it showed before.
        contactViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only fills in the number, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
                context.startActivity(intent);
            }
        });
    }

    /**
     * Looks up the row's two text views once.
     */
    public final class ContactViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView numberView;

        public ContactViewHolder(View rowView) {
            super(rowView);
            // Looked up once per row here, so later binds only set text.
            nameView = (TextView) rowView.findViewById(R.id.contact_name);
            numberView = (TextView) rowView.findViewById(R.id.contact_number);
        }
    }
}
