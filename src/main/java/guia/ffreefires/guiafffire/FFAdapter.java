/*
 * Binds a list of tips to RecyclerView rows. onCreateViewHolder inflates a row, onBindViewHolder
 * fills its title and attaches a click listener, and getItemCount sizes the list from the same
 * list. The adapter keeps the caller's list reference and context, so a row shows whatever the
 * list holds at bind time.
 */
package guia.ffreefires.guiafffire;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Shows one row per tip with its title. A tap on a row opens ShowFFireActivity with the tip's page
 * in the "ffire_url" extra.
 */
public class FFAdapter extends RecyclerView.Adapter<FFAdapter.MyViewHolder> {

    private Context mContext;
    private List<FFire> tipsList;

    /**
     * Holds the title view so that each bind can skip a findViewById lookup.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView title;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
        }
    }

    public FFAdapter(Context mContext, List<FFire> tipsList) {
        this.mContext = mContext;
        this.tipsList = tipsList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing the parent still
        // applies the row's layout parameters.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ffire_list_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Declared final so the anonymous listener can capture it; since each bind replaces the
        // listener, a recycled row opens the tip it now shows.
        final FFire tip = tipsList.get(position);
        holder.title.setText(tip.getTitle());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShowFFireActivity.class);
                intent.putExtra("ffire_url", tip.getUrl());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tipsList.size();
    }
}
