/*
 * Shows DataBean rows as images. convert loads each bean's path into the item's RoundedImageView
 * through Glide, at high priority with DiskCacheStrategy.ALL so both source and decoded data are
 * cached on disk. The Context saved by the constructor is the one each Glide request is started
 * from.
 */
package com.seldelix.new_videoedit_5.ui.mime.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldelix.new_videoedit_5.entitys.DataBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.yjijji.mv.R;

import java.util.List;

public class DataAdapter extends BaseRecylerAdapter<DataBean> {

    private Context context;

    public DataAdapter(Context context, List<DataBean> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Looked up on every bind rather than cached in the holder. The item layout must contain
        // img_url for the load to have a target.
        RoundedImageView myImage = holder.itemView.findViewById(R.id.img_url);
        // Glide.into replaces any request already on this view, so a recycled row drops the
        // earlier bean's load instead of showing it later.
        Glide.with(context)
                .load(mDatas.get(position).getPath())
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(myImage);

    }

    @Override
    public MyRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }
}
