/*
 * Binds PrivateDataBean rows the same way DataAdapter binds DataBean rows. Each item's path is
 * loaded by Glide into the img_url RoundedImageView, at high priority with full disk caching,
 * using the Context stored at construction.
 */
package com.seldelix.new_videoedit_5.ui.mime.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.seldelix.new_videoedit_5.entitys.PrivateDataBean;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.yjijji.mv.R;

import java.util.List;

public class PrivateDataAdapter extends BaseRecylerAdapter<PrivateDataBean> {

    private Context context;

    public PrivateDataAdapter(Context context, List<PrivateDataBean> list, int layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        // Found by id on every bind, so the layout passed to the constructor must contain img_url
        // for Glide to have a target.
        RoundedImageView myImage = holder.itemView.findViewById(R.id.img_url);
        // into replaces any request already attached to this view, so a recycled row stops the
        // previous item's load.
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
