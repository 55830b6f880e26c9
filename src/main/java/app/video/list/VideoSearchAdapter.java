/*
 * Binds Video entries to cards that reuse the list_videoview layout with the more area hidden, and
 * gives each card a PlayVideoClickListener carrying the row position. The SearchItemListener
 * passed in is handed unchanged to every listener, which casts it to RelatedItemHolder on a tap.
 */
package app.video.list;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.Video;
import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.bralevex.world.video_status.R;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

public class VideoSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    /**
     * Cast to RelatedItemHolder on a tap, so it must be one.
     */
    public SearchItemListener listener;
    public List<Video> videos;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoSearchViewHolder viewHolder = (VideoSearchViewHolder) holder;
        viewHolder.title.setText(videos.get(position).getVideoTitle());
        viewHolder.title.setSelected(true);
        // The downloads list uses the same layout with its more area; here that area is hidden on
        // every bind.
        viewHolder.moreLayout.setVisibility(View.GONE);
        // The view count is joined with the language name from AppUtils, which is the same for
        // every row.
        viewHolder.views.setText(videos.get(position).getView() + " | " + AppUtils.selectedLanguageName);

        // Thumbnails are center-cropped first and then get corners rounded with a radius of 8
        // pixels, so the rounding follows the cropped edges.
        Glide.with(activity)
                .load(videos.get(position).getThumbUrl())
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(8)))
                .into(viewHolder.thumbnail);
        // The position is the index into videos at bind time, and PlayVideoClickListener uses it
        // on the response body's video list.
        viewHolder.itemView.setOnClickListener(new PlayVideoClickListener(viewHolder, listener, position));
    }

    public VideoSearchAdapter(Activity activity, List<Video> videos, SearchItemListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.videos = videos;
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        if (videos != null) {
            return videos.size();
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_videoview, parent, false);
        return new VideoSearchViewHolder(itemView);
    }

    /**
     * Inner class; moreLayout is the more_house area that onBindViewHolder hides.
     */
    public class VideoSearchViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public TextView title, views;
        public RelativeLayout moreLayout;

        public VideoSearchViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.img_video_thumb);
            title = itemView.findViewById(R.id.txt_title);
            views = itemView.findViewById(R.id.txt_view_video);
            moreLayout = itemView.findViewById(R.id.more_house);
        }
    }

    public interface SearchItemListener {
    }
}
