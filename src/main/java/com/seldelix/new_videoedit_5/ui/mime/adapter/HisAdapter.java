/*
 * Lists HistoryEntity records with a thumbnail, a name and a duration text. For each row, convert
 * either loads the path into videoImg through Glide and asks VTBStringUtils for a duration string
 * from that same path, or, when the path is null or empty, clears the image and blanks the
 * duration. The name is set in both branches, so every row shows its entity's name.
 */
package com.seldelix.new_videoedit_5.ui.mime.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.videoedit.entitys.HistoryEntity;
import com.seldelix.new_videoedit_5.utils.VTBStringUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.yjijji.mv.R;

import java.util.List;

public class HisAdapter extends BaseRecylerAdapter<HistoryEntity> {

    private Context context;

    public HisAdapter(Context context, List<HistoryEntity> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        HistoryEntity entity = mDatas.get(position);

        // Rows with a null or empty path return here with no image or duration, clearing what a
        // recycled row showed before.
        if (entity.getPath() == null || entity.getPath().isEmpty()) {
            // Clearing cancels any pending load on this view, so a late image from the row's
            // previous entity cannot appear.
            Glide.with(context).clear(holder.getImageView(R.id.videoImg));
            holder.setText(R.id.text_durtion, "");
            holder.setText(R.id.text_name, entity.getName());
            return;
        }

        Glide.with(context)
                .load(entity.getPath())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
                .into(holder.getImageView(R.id.videoImg));

        // The duration is computed synchronously from the path on every bind, so its cost is paid
        // each time a row scrolls into view.
        holder.setText(R.id.text_durtion, VTBStringUtils.getVideoDuration(entity.getPath()));
        holder.setText(R.id.text_name, entity.getName());
    }
}
