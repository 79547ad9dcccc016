/*
 * Lists VideoBean items as thumbnails, each with a "more" button. convert loads each path into
 * videoImg through Glide and gives the more view a new click listener. That listener reads
 * mOnMoreClickListener only at click time, so a callback set after binding still receives clicks,
 * and while none is set, clicks do nothing.
 */
package com.seldelix.new_videoedit_5.ui.mime.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.seldelix.new_videoedit_5.entitys.VideoBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.yjijji.mv.R;

import java.util.List;

public class VideoAdapter extends BaseRecylerAdapter<VideoBean> {

    private Context context;

    public VideoAdapter(Context context, List<VideoBean> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Captured by the click listener so the callback receives the bean bound here. A later
        // rebind of the row installs a new listener for the new bean.
        VideoBean videoBean = mDatas.get(position);
        Glide.with(context)
                .load(mDatas.get(position).getPath())
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getImageView(R.id.videoImg));
        ImageView more = holder.itemView.findViewById(R.id.more);
        // setOnClickListener replaces the row's previous listener, so a recycled row never reports
        // its old bean.
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMoreClickListener != null) {
                    mOnMoreClickListener.onMoreClick(v, videoBean);
                }
            }
        });

    }


    /**
     * One callback shared by all rows; it stays null until setOnMoreClickListener is called.
     */
    private OnMoreClickListener mOnMoreClickListener;

    public void setOnMoreClickListener(OnMoreClickListener listener) {
        this.mOnMoreClickListener = listener;
    }


    public interface OnMoreClickListener {
        /**
         * Receives the clicked more view and the bean of the row it belongs to.
         */
        void onMoreClick(View view, VideoBean videoBean);
    }

}
