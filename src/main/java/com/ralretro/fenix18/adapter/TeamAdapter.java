/*
 * Fills RecyclerView rows with a fixed team roster. Each row is inflated from our_team_row and
 * shows a name, a role and a photo that Glide loads. The names, images and positions arrays are
 * parallel: entry i of each describes the same member, and all three hold 38 entries.
 */
package com.ralretro.fenix18.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ralretro.fenix18.R;

public final class TeamAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Ordered to match images and positions index for index.
     */
    private String[] names = {"Aravind.T", "Bhavana.L", "Chandran.W", "Dev Anand.B", "Esha.F", "Farhan Vijay Rathnam.Y", "Geetha.W", "Hamsa.T", "Ilango.L", "Jagadish.W", "Kavya.L", "Latha.B", "Manoj.T", "Naveen.W", "Omkar Venkatesan.Y", "Prakash Vel.B", "Rahul.T", "Sanjay.W", "Tara.L", "Uma.B", "Varun.T", "Lavanya.Y", "Yamini.B.T", "Anitha.W", "Bindu.L", "Charu.T", "Deepa.W", "Ezhil.B.Y", "Lavanya.T", "Fathima", "Gowri.L", "Indu.B", "Jayan Raghav.T", "Kala.W", "Leela.Y", "Madhavan.B", "Nithin Babu.L", "Oviya.T"};
    private int[] images = {R.drawable.guna, R.drawable.narmi, R.drawable.angu, R.drawable.selva, R.drawable.swathi, R.drawable.jeyan, R.drawable.keerthi, R.drawable.gayu, R.drawable.sarves, R.drawable.ram, R.drawable.aishwarya, R.drawable.sush, R.drawable.din, R.mipmap.ic_launcher, R.drawable.siva, R.drawable.san, R.drawable.krish, R.drawable.gow, R.drawable.jael, R.drawable.soundharya, R.drawable.ein, R.drawable.sharmila_s, R.drawable.swetha, R.drawable.padma, R.drawable.rax, R.drawable.sindhu, R.drawable.hema, R.drawable.harini, R.drawable.k_sharmi, R.drawable.rengamani, R.drawable.dhashmi, R.drawable.priya, R.drawable.pra, R.drawable.saran, R.drawable.durga, R.drawable.mohan, R.drawable.karthi, R.drawable.kasim};
    /**
     * Repeated roles group consecutive members, for example indexes 4 to 7 are all Public
     * Relations.
     */
    private String[] positions = {"President", "VIce President", "Secretary", "Treasurer", "Public Relations", "Public Relations", "Public Relations", "Public Relations", "Event Directors", "Event Directors", "Event Directors", "Event Directors", "Web Development", "Web Development", "App Development", "App Development", "Sponsorship Team", "Sponsorship Team", "Sponsorship Team", "Sponsorship Team", "Tech Crew", "Tech Crew", "Tech Crew", "Tech Crew", "Non-Tech Crew", "Non-Tech Crew", "Non-Tech Crew", "Frolic Crew", "Frolic Crew", "Content Troop", "Content Troop", "Content Troop", "Foodcy Corps", "Festoon Crew", "Festoon Crew", "Festoon Crew", "Award Section", "Award Section"};

    public TeamAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // Count comes from images, so names and positions must be at least as long, or binding a
        // row throws ArrayIndexOutOfBoundsException.
        return images.length;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates against the parent for its layout params but with attachToRoot false, because
        // RecyclerView attaches rows itself.
        View rowView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.our_team_row, viewGroup, false);
        return new TeamViewHolder(rowView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns TeamViewHolder.
        TeamViewHolder teamViewHolder = (TeamViewHolder) viewHolder;
        teamViewHolder.positionView.setText(positions[position]);
        teamViewHolder.nameView.setText(names[position]);
        // Glide loads the drawable resource into the row's image view, replacing any earlier
        // request for a recycled holder.
        Glide.with(context).load(images[position]).into(teamViewHolder.imageView);
    }

    /**
     * Looks up the row's three views once per inflated row, so each rebind only sets text and the
     * image.
     */
    public final class TeamViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final TextView positionView;
        public final ImageView imageView;

        public TeamViewHolder(View rowView) {
            super(rowView);
            nameView = (TextView) rowView.findViewById(R.id.our_team_name);
            positionView = (TextView) rowView.findViewById(R.id.our_team_positon);
            imageView = (ImageView) rowView.findViewById(R.id.our_team_imageView);
        }
    }
}
