/*
 * Shows the saved image and video records from the local database in a three-column grid. It lets
 * the user add gallery items, open one in a viewer, delete one with a long press, or clear them
 * all. The shared `list` field backs the adapter, and every change goes through the DAO first,
 * after which the whole table is reloaded into `list` and handed to the adapter. `showList` runs
 * that reload off the main thread and switches the empty-state views. `bindEvent` and `showList`
 * use `dataAdapter`, which only `initView` creates.
 */
package com.seldelix.new_videoedit_5.ui.mime.main.image;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.seldelix.new_videoedit_5.dao.DataBaseManager;
import com.seldelix.new_videoedit_5.databinding.ActivityPublicBinding;
import com.seldelix.new_videoedit_5.entitys.DataBean;
import com.seldelix.new_videoedit_5.ui.mime.adapter.DataAdapter;
import com.seldelix.new_videoedit_5.ui.mime.main.video.VideoShowActivity;
import com.seldelix.new_videoedit_5.utils.GlideEngine2;
import com.seldelix.new_videoedit_5.utils.VTBStringUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionUtil;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.yjijji.mv.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PublicActivity extends BaseActivity<ActivityPublicBinding, BasePresenter> {

    /**
     * In-memory copy of the DAO rows in query order; the long-press handler indexes it by adapter
     * position, so it must hold the same rows in the same order as the adapter.
     */
    private List<DataBean> list = new ArrayList<>();
    DataAdapter dataAdapter;
    /**
     * Labels for the clear menu; `showClearMenu` acts only on index 0.
     */
    private String[] clearMenuItems = {"清空"};
    /**
     * Order matters: `showBottomList` maps index 0 to adding videos and every other index to
     * adding images.
     */
    private String[] addMenuItems = {"视频", "图片"};

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_title_right:
                showClearMenu();
                break;
            case R.id.ic_add:
                showBottomList();
                break;
        }
    }

    //添加视频
    private void addVideo() {
        // Asks for storage read and write permissions; the picker opens only when all are granted,
        // so a denial silently does nothing.
        PermissionUtil.requestPermissions(this, true, true, "", "当前功能需要使用存储权限,点击确定查看授权详细信息和服务的具体功能用途",
                true, VTBStringUtils.getPermissionsPrompt(mContext),
                new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void requestResult(boolean isAllGranted) {
                        if (isAllGranted) {
                            // Video-only gallery with at most 9 selections; cancelling leaves the
                            // database and grid untouched.
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofVideo())
                                    .setImageEngine(GlideEngine2.createGlideEngine())
                                    .setMaxSelectNum(9)
                                    .isPreviewVideo(false)
                                    .setRecordVideoMaxSecond(60 * 60)
                                    .setImageSpanCount(3)
                                    .isOpenClickSound(true)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onCancel() {
                                        }

                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            // Each picked item is resolved to a path and stored as
                                            // a type 2 record, the type the item-click handler
                                            // sends to the video viewer. An empty result inserts
                                            // nothing but still reloads and shows the toast.
                                            for (LocalMedia i : result) {
                                                String path = VTBStringUtils.getPictureSelectorPath(mContext, i);
                                                DataBean dataBean = new DataBean();
                                                dataBean.setType(2);
                                                dataBean.setPath(path);
                                                DataBaseManager.getDatabase(mContext).getDataDao().insert(dataBean);
                                            }
                                            // Reloads the full table instead of appending the new
                                            // rows, so `list` keeps the DAO's order. Unlike
                                            // `showList`, this reload runs on the thread that
                                            // delivers the picker result.
                                            List<DataBean> stored = DataBaseManager.getDatabase(mContext).getDataDao().getAllDataBean();
                                            list.clear();
                                            list.addAll(stored);
                                            dataAdapter.addAllAndClear(list);
                                            Toast.makeText(mContext, "添加成功", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void deleteAll() {
        // Nothing is deleted until the user confirms. On confirm, every row is removed and
        // `showList` reloads, which with zero rows turns the empty-state views on.
        DialogUtil.showConfirmDialog(mContext, "", "确定清空全部记录吗?", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                DataBaseManager.getDatabase(mContext)
                        .getDataDao().deleteAll();
                com.viterbi.common.utils.ToastUtil.show("清空成功");
                showList();
            }

            @Override
            public void cancel() {
            }
        });
    }

    //添加图片
    private void addImg() {
        // Same permission flow as `addVideo`; the gallery opens only when every requested
        // permission is granted.
        PermissionUtil.requestPermissions(this, true, true, "", "当前功能需要使用存储权限,点击确定查看授权详细信息和服务的具体功能用途",
                true, VTBStringUtils.getPermissionsPrompt(mContext),
                new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void requestResult(boolean isAllGranted) {
                        if (isAllGranted) {
                            // Image-only gallery; the video-related options are set but play no
                            // part when only images are offered.
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine2.createGlideEngine())
                                    .setMaxSelectNum(9)
                                    .isPreviewVideo(false)
                                    .setRecordVideoMaxSecond(60 * 60)
                                    .setImageSpanCount(3)
                                    .isOpenClickSound(true)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onCancel() {
                                        }

                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            for (LocalMedia i : result) {
                                                String path = VTBStringUtils.getPictureSelectorPath(mContext, i);
                                                DataBean dataBean = new DataBean();
                                                // Type 1 marks an image; the item-click handler
                                                // opens these in the photo viewer.
                                                dataBean.setType(1);
                                                dataBean.setPath(path);
                                                DataBaseManager.getDatabase(mContext).getDataDao().insert(dataBean);
                                            }
                                            // Full reload after the inserts, mirroring `addVideo`,
                                            // so positions in `list` match the adapter.
                                            List<DataBean> stored = DataBaseManager.getDatabase(mContext).getDataDao().getAllDataBean();
                                            list.clear();
                                            list.addAll(stored);
                                            dataAdapter.addAllAndClear(list);
                                            Toast.makeText(mContext, "添加成功", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    //添加视频和图片
    private void showBottomList() {
        // Bottom sheet built from `addMenuItems` with an empty title.
        new com.lxj.xpopup.XPopup.Builder(mContext)
                .asBottomList("", addMenuItems, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // Index 0 must stay in step with the first entry of addMenuItems; every
                        // other index falls through to adding images.
                        if (position == 0) {//添加视频
                            addVideo();
                        } else {//添加图片
                            addImg();
                        }
                    }
                })
                .show();
    }

    private void showClearMenu() {
        // Bottom sheet with the single clear entry; choosing it leads to a confirmation dialog,
        // not an immediate delete.
        new com.lxj.xpopup.XPopup.Builder(mContext)
                .asBottomList("", clearMenuItems, new OnSelectListener() {
                    @Override
                    public void onSelect(int position, String text) {
                        // clearMenuItems has one entry, so index 0 is the only choice that can
                        // arrive here.
                        if (position == 0) {//清空
                            deleteAll();
                        }
                    }
                })
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inflates the layout through data binding. On Lollipop and later, content is laid out
        // behind a transparent status bar.
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_public);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }


    private void showList() {
        // Queries the table on an io thread and applies the result on the main thread, so the view
        // updates never run off the UI thread.
        Observable
                .create((ObservableOnSubscribe<List<DataBean>>) emitter -> {

                    // Emits the whole table once and completes; an empty table emits an empty
                    // list, not nothing.
                    emitter.onNext(DataBaseManager.getDatabase(mContext).getDataDao().getAllDataBean());
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(datas -> {

                    // Refills the shared list in place, because the adapter and the long-press
                    // handler both read this same list object.
                    list.clear();
                    list.addAll(datas);
                    dataAdapter.addAllAndClear(list);
                    // Example: after clearing, `datas` has 0 rows, so `box1` and `zwtxt` become
                    // visible; once one record exists, both are set to GONE.
                    if (list.size() == 0) {
                        binding.box1.setVisibility(View.VISIBLE);
                        binding.zwtxt.setVisibility(View.VISIBLE);
                    } else {
                        binding.box1.setVisibility(View.GONE);
                        binding.zwtxt.setVisibility(View.GONE);
                    }
                }, throwable -> {
                });

    }


    @Override
    protected void onResume() {
        // Reloads every time the screen returns to the foreground, so the grid matches the table
        // after viewers or pickers close.
        super.onResume();
        showList();
    }

    @Override
    public void bindEvent() {
        // Routes all clicks on bound views to `onClickCallback`.
        binding.setOnClickListener(this::onClickCallback);
        dataAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View itemView, int position, Object data) {
                // `data` is cast straight to `DataBean`, relying on the adapter only holding
                // `DataBean` rows.
                DataBean dataBean = (DataBean) data;
                // Type 1 opens the photo viewer with the path under "imgurl"; any other type,
                // including the type 2 video records, opens the video viewer under "videourl".
                if(dataBean.getType() == 1){
                    Intent intent=new Intent(mContext,PhotoShowActivity.class);
                    intent.putExtra("imgurl",dataBean.getPath());
                    startActivity(intent);
                }else {
                    Intent intent=new Intent(mContext, VideoShowActivity.class);
                    intent.putExtra("videourl",dataBean.getPath());
                    startActivity(intent);
                }

            }
        });
        dataAdapter.setOnLongItemClickLitener(new BaseRecylerAdapter.OnLongItemClickLitener() {
            @Override
            public void onLongItemClick(View itemView, int position) {
                // Takes the record from `list` by adapter position; this is correct only while
                // `list` and the adapter show the same rows in the same order.
                DataBean dataBean = list.get(position);
                DialogUtil.showConfirmDialog(mContext, "", "确定删除该条记录吗?", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        // Deletes the captured record only after confirmation, then `showList`
                        // reloads so the grid and empty-state views match the table.
                        DataBaseManager.getDatabase(mContext)
                                .getDataDao().delete(dataBean);
                        com.viterbi.common.utils.ToastUtil.show("删除成功");
                        showList();
                    }

                    @Override
                    public void cancel() {
                    }
                });
            }
        });
    }

    @Override
    public void initView() {
        // Sets the header title and shows the right icon that `onClickCallback` turns into the
        // clear menu.
        binding.include.setTitleStr("公开相册");
        binding.include.ivTitleRight.setVisibility(View.VISIBLE);
        binding.include.ivTitleRight.setImageResource(R.mipmap.aa_lsjl_ic2);
        // Three-column grid; the adapter is built on the shared `list`, and the first `showList`
        // call fills it from the database.
        binding.ablumRec.setLayoutManager(new GridLayoutManager(mContext, 3));
        dataAdapter = new DataAdapter(mContext, list, R.layout.rec_item_img);
        binding.ablumRec.setAdapter(dataAdapter);
        showList();

        // Registers this activity with `CoreManager` after the view is set up.
        com.viterbi.basecore.CoreManager.getInstance().register(this);
    }
}
