/*
 * Opens the guide detail activity for a tapped card. The card position picks a category name,
 * which is stored in the static GuideState.selectedCategory. A matching extra set to 1 is put on
 * the intent, and the activity starts. Positions refer to the order of the adapter's image ids.
 */
package guide;

import android.content.Intent;
import android.view.View;

import com.torroVo.lpCall741.Videocall1.video_guide.VideoguideDetailActivity_vc1;

import java.util.Objects;

import state.GuideState;

public class GuideItemClickListener implements View.OnClickListener {
    public final GuideAdapter guide;
    public final int index;

    public GuideItemClickListener(GuideAdapter guide, int index) {
        this.guide = guide;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        GuideAdapter guide = this.guide;
        int index = this.index;
        Objects.requireNonNull(guide);
        // The intent always targets the detail activity; only the extra and the shared category
        // depend on the index.
        Intent intent = new Intent(guide.activity, VideoguideDetailActivity_vc1.class);
        // Example: tapping the fourth card gives index 3, which sets the category to Lost_of_Girls
        // and adds the extra Lost_of_Girls with value 1.
        if (index == 0) {
            GuideState.selectedCategory = "Live_stream";
            intent.putExtra("Live_Stream", 1);
        } else if (index == 1) {
            GuideState.selectedCategory = "Video_Call";
            intent.putExtra("Video_Call", 1);
        } else if (index == 2) {
            GuideState.selectedCategory = "Video_Chat";
            intent.putExtra("Video_Chat", 1);
        } else if (index == 3) {
            GuideState.selectedCategory = "Lost_of_Girls";
            intent.putExtra("Lost_of_Girls", 1);
        } else if (index == 4) {
            GuideState.selectedCategory = "Hotty_Girls";
            intent.putExtra("Hotty_Girls", 1);
        } else if (index == 5) {
            GuideState.selectedCategory = "Sexy_Video_Call";
            intent.putExtra("Sexy_Video_Call", 1);
        } else if (index == 6) {
            GuideState.selectedCategory = "Chat_with_Girls";
            intent.putExtra("Chat_with_Girls", 1);
        } else if (index == 7) {
            GuideState.selectedCategory = "Hot_Girl";
            intent.putExtra("Video_Chat", 1);
        } else if (index == 8) {
            GuideState.selectedCategory = "Hot_Video_call";
            intent.putExtra("Hot_Video_call", 1);
        } else if (index == 9) {
            GuideState.selectedCategory = "Live_Girls";
            intent.putExtra("Live_Girls", 1);
        } else if (index == 10) {
            GuideState.selectedCategory = "girl_video_call";
            intent.putExtra("girl_video_call", 1);
        } else if (index == 11) {
            GuideState.selectedCategory = "cool_video_call";
            intent.putExtra("cool_video_call", 1);
        }
        // For an index above 11, no extra is added and selectedCategory keeps its previous value,
        // yet the activity still starts.
        guide.activity.startActivity(intent);
    }
}
