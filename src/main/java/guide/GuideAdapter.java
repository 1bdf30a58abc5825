/*
 * RecyclerView adapter that shows one card per drawable id in imageIds. Each bind loads the image
 * with Glide into the card's ImageView. It also attaches a GuideItemClickListener carrying that
 * position, and the listener decides what the detail screen opens.
 */
package guide;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torroVo.lpCall741.R;

public class GuideAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public int[] imageIds;

    public GuideAdapter(Activity activity, int[] imageIds) {
        this.activity = activity;
        this.imageIds = imageIds;
    }

    @Override
    public int getItemCount() {
        // One item per image id, so an empty array shows no cards.
        return this.imageIds.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        GuideViewHolder guideViewHolder = (GuideViewHolder) holder;
        Glide.with(this.activity).load(this.imageIds[i]).into(guideViewHolder.image);
        // A fresh listener is set on every bind, so a recycled view always carries the position it
        // now shows.
        guideViewHolder.itemView.setOnClickListener(new GuideItemClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent but not attached to it, because RecyclerView attaches item
        // views itself.
        return new GuideViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.girls_guide_card, viewGroup, false));
    }

    public static class GuideViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public GuideViewHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.listImg);
        }
    }
}
