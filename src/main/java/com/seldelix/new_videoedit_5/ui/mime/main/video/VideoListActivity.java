/*
 * Shows the device's videos in a three-column grid and acts on one video at a time. Tapping an
 * item hands its path to an external player through ACTION_VIEW. Tapping its more button stores
 * the video in selectedVideo and opens a popup placed beside the button. One popup entry deletes
 * the file and its grid cell after confirmation. The other opens a bottom list that stores the
 * path in either the public or the private album table. The popup and the selection are shared, so
 * each action uses whichever video was chosen last.
 */
package com.seldelix.new_videoedit_5.ui.mime.main.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.seldelix.new_videoedit_5.dao.DataBaseManager;
import com.seldelix.new_videoedit_5.databinding.ActivityVideoListBinding;
import com.seldelix.new_videoedit_5.databinding.TypePopupwindowBinding;
import com.seldelix.new_videoedit_5.entitys.DataBean;
import com.seldelix.new_videoedit_5.entitys.PrivateDataBean;
import com.seldelix.new_videoedit_5.entitys.VideoBean;
import com.seldelix.new_videoedit_5.ui.mime.adapter.VideoAdapter;
import com.seldelix.new_videoedit_5.utils.FileManager;
import com.seldelix.new_videoedit_5.utils.VTBStringUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.yjijji.mv.R;

import java.util.List;

public class VideoListActivity extends BaseActivity<ActivityVideoListBinding, BasePresenter> {
    /**
     * Loaded once in initView and passed again to the adapter after each deletion.
     */
    private List<VideoBean> videos;
    private VideoAdapter adapter;

    /**
     * Order matters: index 0 of this array writes to the public table in showBottomList, any other
     * index to the private one.
     */
    private String[] albumNames = {"公开相册", "加密相册"};
    private static final int REQUEST_CODE_PLAY_VIDEO = 1;
    private PopupWindow typePopupWindow;
    /**
     * Set on every more-click before the popup opens; both the delete and the album actions read
     * it.
     */
    private VideoBean selectedVideo;


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnMoreClickListener(new VideoAdapter.OnMoreClickListener() {
            @Override
            public void onMoreClick(View view, VideoBean video) {
                showTypePopupWindow(view, video);
            }
        });

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int pos, Object entity) {
                VideoBean videoBean = (VideoBean) entity;

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.parse(videoBean.getPath()), "video/*");
                startActivityForResult(intent, REQUEST_CODE_PLAY_VIDEO);

            }
        });

    }

    @Override
    public void initView() {
        binding.include6.setTitleStr("视频列表");

        videos = FileManager.getInstance(mContext).getVideos();
        // An empty list still gets an adapter, leaving an empty grid behind the toast.
        if (videos.size() <= 0) {
            ToastUtil.show("设备暂无视频数据");
        }
        adapter = new VideoAdapter(mContext, videos, R.layout.rec_item_video);
        binding.videoRec.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.videoRec.setAdapter(adapter);
        CoreManager.getInstance().attach(VideoListActivity.this, binding.container);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PLAY_VIDEO) {
            if (resultCode == RESULT_OK) {
                ToastUtil.show("视频播放结束");
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        }
    }

    private void onTypePopupClick(View view) {
        int id = view.getId();
        if (id == R.id.ic_dr) {
            showBottomList();
            // This entry closes the popup as the album list opens, while delete keeps it open
            // until the user confirms.
            typePopupWindow.dismiss();

        } else if (id == R.id.ic_delete) {
            DialogUtil.showConfirmDialog(mContext, "", "确定要删除视频吗", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    VTBStringUtils.deleteVideo(mContext, selectedVideo.getPath());
                    // The entry matching selectedVideo is removed, then the adapter is reloaded
                    // from the whole list and fully refreshed.
                    videos.remove(selectedVideo);

                    adapter.addAllAndClear(videos);
                    adapter.notifyDataSetChanged();

                    ToastUtil.show("删除成功");
                    typePopupWindow.dismiss();

                }

                @Override
                public void cancel() {
                }
            });

        }
    }

    private void showTypePopupWindow(View anchorView, VideoBean video) {
        selectedVideo = video;
        // Built on first use only; later calls reuse the same window and click listener, so only
        // selectedVideo changes between openings.
        if (ObjectUtils.isEmpty(typePopupWindow)) {
            TypePopupwindowBinding typePopupwindowBinding = TypePopupwindowBinding.inflate(getLayoutInflater());
            typePopupWindow = new PopupWindow(typePopupwindowBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A background drawable, with focusable and outside-touchable set, lets a tap outside
            // the popup dismiss it.
            typePopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            typePopupWindow.setFocusable(true);
            typePopupWindow.setOutsideTouchable(true);
            typePopupwindowBinding.setOnClickListener(view -> onTypePopupClick(view));
        }
        // 获取屏幕尺寸
        Context context = anchorView.getContext();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        int screenWidth = displayMetrics.widthPixels;
        // 获取PopupWindow的尺寸
        typePopupWindow.getContentView().measure(0, 0);
        // measure(0, 0) passes UNSPECIFIED for both sides, so this reads the content's natural
        // size even before the popup has ever been shown.
        int popupHeight = typePopupWindow.getContentView().getMeasuredHeight();
        int popupWidth = typePopupWindow.getContentView().getMeasuredWidth();
        // 计算PopupWindow的显示位置
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int anchorX = location[0];
        int anchorY = location[1];
        int anchorHeight = anchorView.getHeight();
        int xOffset = 0;
        // Offsets are relative to the anchor's bottom-left corner, so 0 shows the popup right below
        // it. Example: anchorY 1800, anchor height 100, popup 300, screen 2000. Since 2200 > 2000,
        // yOffset becomes -400, and the popup spans 1500 to 1800, ending at the anchor's top.
        int yOffset = 0;
        // 判断底部空间是否足够
        if (anchorY + anchorHeight + popupHeight > screenHeight) {
            // 如果底部空间不足，则向上显示
            yOffset = -popupHeight - anchorHeight;
        }
        // 判断右侧空间是否足够
        if (anchorX + popupWidth > screenWidth) {
            // 如果右侧空间不足，则调整 x 轴偏移量
            xOffset = screenWidth - (anchorX + popupWidth);
        }
        // Example for the x shift: screen width 1080, anchorX 900 and popup width 300 give 1200 >
        // 1080, so xOffset is -120 and the popup's right edge lands at 1080.
        typePopupWindow.showAsDropDown(anchorView, xOffset, yOffset);

    }

    /**
     * Both branches store the selected path with type 2. Position 0 inserts a DataBean through
     * getDataDao, and any other position inserts a PrivateDataBean through getPrivateDataDao.
     */
    private void showBottomList() {
        //底部列表弹窗
        new XPopup.Builder(mContext).asBottomList("", albumNames,
                new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String tag) {
                        if (position == 0) {
                            DataBean dataBean = new DataBean();
                            dataBean.setType(2);
                            dataBean.setPath(selectedVideo.getPath());

                            DataBaseManager.getDatabase(mContext).getDataDao().insert(dataBean);
                        } else {
                            PrivateDataBean privateDataBean = new PrivateDataBean();
                            privateDataBean.setType(2);
                            privateDataBean.setPath(selectedVideo.getPath());

                            DataBaseManager.getDatabase(mContext).getPrivateDataDao().insert(privateDataBean);
                        }
                    }
                })
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_video_list);
       // The window flags let the content draw under the status bar, which is then made
       // transparent.
       if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//版本5.0及以上
            View decorView = getWindow().getDecorView();//进行状态栏的背景设置
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);//设置透明
        }
    }
}
