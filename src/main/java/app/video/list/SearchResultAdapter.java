/*
 * RecyclerView adapter that shows Video rows with a rounded thumbnail, a title and a view count.
 * Each row tap goes to a VideoItemClickListener built from the OnVideoClickListener given at
 * construction and the row's bound position. The adapter keeps the caller's list object itself, so
 * later changes to that list appear only after the adapter is notified.
 */
package app.video.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralevex.world.video_status.R;

import app.model.Video;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

/**
 * Adapter for a plain video list; every row uses the same layout and holder type.
 */
public class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Same list object the caller passed in; it may be null, which getItemCount treats as empty.
     */
    public List<Video> items;

    /**
     * Handed to every row's click listener; the adapter never calls it itself.
     */
    public OnVideoClickListener listener;

    /**
     * Used as Glide's context for the thumbnail loads.
     */
    public Context context;

    public SearchResultAdapter(Context context,
                             List<Video> data,
                             OnVideoClickListener listener) {
        this.listener = listener;
        items = data;
        this.context = context;
    }

    // Provide a reference to the views for each data item
    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Id for the only view type. getItemViewType is not overridden, so the base class returns
         * 0 for every row.
         */
        public static final int VIEW_TYPE_VIDEO = 0;
        public ImageView thumbnail;
        public TextView title;
        public RelativeLayout moreLayout;
        public TextView views;

        public VideoViewHolder(View v) {
            super(v);
            thumbnail = v.findViewById(R.id.img_video_thumb);
            title = v.findViewById(R.id.txt_title);
            views = v.findViewById(R.id.txt_view_video);
            moreLayout = v.findViewById(R.id.more_house);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than throwing.
        return items != null ? items.size() : 0;
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so that the RecyclerView adds the row itself, while the
        // parent's layout params still apply.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_videoview, parent, false);
        return new VideoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are never returned to the pool, so each bound row keeps its own view and no
        // earlier load or listener carries over.
        holder.setIsRecyclable(false);
        // The cast always holds because onCreateViewHolder only ever creates VideoViewHolder.
        VideoViewHolder videoHolder = (VideoViewHolder) holder;
        // The "more" area is hidden on every row of this list.
        videoHolder.moreLayout.setVisibility(View.GONE);
        // CenterCrop runs before RoundedCorners(8), so the 8-pixel corner radius is cut on the
        // cropped image rather than on the original.
        Glide.with(this.context).load(items.get(position).getThumbUrl())
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(8)))
                .into(videoHolder.thumbnail);
        // Title and view count are set as given; a null string shows as empty text.
        videoHolder.title.setText(items.get(position).getVideoTitle());
        videoHolder.views.setText(items.get(position).getView());
        // The listener receives the position as it was at this bind.
        videoHolder.itemView.setOnClickListener(new VideoItemClickListener(listener, position));
    }

    /**
     * Declares no methods here; VideoItemClickListener receives it together with the row position.
     */
    public interface OnVideoClickListener {
    }
}
