/*
 * Click handler for one list row. It starts ConnectActivity_vc1 from the adapter's context and
 * passes the row position, fixed when the listener was bound, as the "position" extra.
 */
package app.call.ui;

import android.content.Intent;
import android.view.View;

import com.torroVo.lpCall741.Videocall1.video_call.ConnectActivity_vc1;

public class GirlClickListener implements View.OnClickListener {

    public final GirlsAdapter adapter;
    public final int position;

    public GirlClickListener(GirlsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        adapter.context.startActivity(new Intent(adapter.context, ConnectActivity_vc1.class).putExtra("position", position));
    }
}
