/*
 * Binds a list of Resim to a RecyclerView. onCreateViewHolder inflates one card per holder, and
 * onBindViewHolder points that card's ImageView at the drawable of the Resim at the given
 * position. Each holder forwards taps on its whole card to the listener set through
 * setClickListener, passing the adapter position.
 */
package com.gartelor.eyemakeup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows each Resim in a card of layout resim_satir_goruntusu and reports taps by adapter position.
 */
public class ResimAdapter extends RecyclerView.Adapter<ResimAdapter.ViewHolder> {
    private Context context;
    /**
     * Kept by reference, not copied, so getItemCount and each bind read the caller's list as it is
     * at that moment.
     */
    private List<Resim> resimler;
    private ItemClickListener clickListener;

    public ResimAdapter(Context context, List<Resim> resimler) {
        this.context = context;
        this.resimler = resimler;
    }

    /**
     * Holders read this field on every tap, so a listener set after the cards exist still gets
     * taps; null turns taps off.
     */
    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent but attachToRoot false lets the card's layout params apply while
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.resim_satir_goruntusu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.imageView.setImageResource(resimler.get(position).getImageResId());
    }

    @Override
    public int getItemCount() {
        return resimler.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            // Registered once per holder, not on each bind, because the position is looked up when
            // the tap happens.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (clickListener != null) {
                // getAdapterPosition is RecyclerView.NO_POSITION (-1) if the item has left the
                // adapter, and the listener gets that value unchanged.
                clickListener.onClick(view, getAdapterPosition());
            }
        }
    }
}
