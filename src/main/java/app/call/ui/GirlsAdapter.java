/*
 * RecyclerView adapter that shows ListItem entries as cards inflated from girls_card_vc1. Each
 * bound row gets its image loaded by Glide from the item's int index, which Glide treats as a
 * resource id. The row's title is set from the label, and a GirlClickListener that opens the
 * connect screen is attached.
 */
package app.call.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torroVo.lpCall741.R;

import java.util.ArrayList;

public class GirlsAdapter extends RecyclerView.Adapter<GirlsAdapter.GirlViewHolder> {
    public Activity context;
    public ArrayList<ListItem> listItems;

    public static class GirlViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView title;

        public GirlViewHolder(View viewitem) {
            super(viewitem);
            image = viewitem.findViewById(R.id.imgGirls);
            title = viewitem.findViewById(R.id.textGirls);
        }
    }

    public GirlsAdapter(Activity context, ArrayList<ListItem> listItem) {
        this.context = context;
        this.listItems = listItem;
    }

    @Override
    public int getItemCount() {
        // The list is the caller's own reference, not a copy, and must be non-null; changes to it
        // show only after the adapter is notified.
        return listItems.size();
    }

    @Override
    public void onBindViewHolder(GirlViewHolder holder, int position) {

        Glide.with(context).load(listItems.get(position).index).into(holder.image);
        holder.title.setText(listItems.get(position).label);
        // A new listener is made on every bind and captures this position, so a row moved without
        // rebinding would report its old position.
        holder.itemView.setOnClickListener(new GirlClickListener(this, position));
    }

    @Override
    public GirlViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new GirlViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.girls_card_vc1, viewGroup,false));
    }
}
