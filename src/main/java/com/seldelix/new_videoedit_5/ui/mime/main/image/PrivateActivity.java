/*
 * Keeps a grid of picture and video entries, stored as PrivateDataBean rows through
 * DataBaseManager's DAO. showList reads every row on an IO thread, copies them into the list
 * field, passes that list to the adapter and toggles the empty-state views. Adding goes from a
 * bottom menu, through a storage-permission request and the PictureSelector gallery, to one insert
 * per picked item and a reload. Deleting one row (long-press) or all rows (the title's right icon)
 * always needs a confirm dialog and then calls showList. onResume also calls showList, so the grid
 * is reloaded each time the screen comes back.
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
import com.seldelix.new_videoedit_5.databinding.ActivityPrivateBinding;
import com.seldelix.new_videoedit_5.entitys.PrivateDataBean;
import com.seldelix.new_videoedit_5.ui.mime.adapter.PrivateDataAdapter;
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
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PrivateActivity extends BaseActivity<ActivityPrivateBinding, BasePresenter> {
    /**
     * Built in initView and used by bindEvent, so initView must run before bindEvent.
     */
    PrivateDataAdapter dataAdapter;

    /**
     * Mirrors the rows last loaded. The long-press handler looks up rows here by adapter position,
     * so every reload refills this list and the adapter from the same query result, in the same
     * order.
     */
    private List<PrivateDataBean> list = new ArrayList<>();
    /**
     * showClearMenu acts only on index 0, which triggers deleteAll.
     */
    private String[] clearMenuItems = {"清空"};
    /**
     * The order matters: showBottomList maps index 0 to addVideo and any other index to addImg, so
     * reordering these labels swaps the actions.
     */
    private String[] addMenuItems = {"视频", "图片"};

    @Override
    public void initView() {
        binding.include.setTitleStr("加密相册");
        binding.include.ivTitleRight.setVisibility(View.VISIBLE);
        binding.include.ivTitleRight.setImageResource(R.mipmap.aa_lsjl_ic2);

        // A three-column grid. Each cell uses the rec_item_img layout.
        binding.ablumRec.setLayoutManager(new GridLayoutManager(mContext, 3));
        dataAdapter = new PrivateDataAdapter(mContext, list, R.layout.rec_item_img);
        binding.ablumRec.setAdapter(dataAdapter);

        showList();
    }

    private void showList() {

        Observable.create(new ObservableOnSubscribe<List<PrivateDataBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<PrivateDataBean>> emitter) throws Exception {
                // The DAO query runs on the IO scheduler, and its result is delivered on the main
                // thread, where the views are touched. If the query throws, the empty error
                // consumer drops the error and the grid keeps its previous contents.
                emitter.onNext(DataBaseManager.getDatabase(mContext).getPrivateDataDao().getAllPrivateDataBean());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<PrivateDataBean>>() {
                    @Override
                    public void accept(List<PrivateDataBean> beans) throws Exception {

                        // Clearing first makes the field hold exactly the new rows. Without it,
                        // every reload would append duplicates.
                        list.clear();
                        list.addAll(beans);
                        dataAdapter.addAllAndClear(list);
                        // With zero rows, box1 and zwtxt are shown as the empty state. With one or
                        // more rows, both are hidden.
                        if (list.size() == 0) {
                            binding.box1.setVisibility(View.VISIBLE);
                            binding.zwtxt.setVisibility(View.VISIBLE);
                        } else {
                            binding.box1.setVisibility(View.GONE);
                            binding.zwtxt.setVisibility(View.GONE);
                        }

                    }
                }, e -> {
                });

    }

    @Override
    public void bindEvent() {
        // Routes the layout's bound clicks (back, title right icon, add button) into
        // onClickCallback.
        binding.setOnClickListener(this::onClickCallback);

        dataAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                PrivateDataBean bean = (PrivateDataBean) o;
                // Type 1 marks an image and opens PhotoShowActivity, whose "imgurl" key matches
                // the one put here. Every other type, including the 2 written by addVideo, opens
                // VideoShowActivity with the path under "videourl".
                if (bean.getType() == 1) {
                    Intent intent = new Intent(PrivateActivity.this, PhotoShowActivity.class);
                    intent.putExtra("imgurl", bean.getPath());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(PrivateActivity.this, VideoShowActivity.class);
                    intent.putExtra("videourl", bean.getPath());
                    startActivity(intent);
                }
            }
        });

        dataAdapter.setOnLongItemClickLitener(new BaseRecylerAdapter.OnLongItemClickLitener() {
            @Override
            public void onLongItemClick(View view, int position) {
                // The row comes from list by position, not from the adapter's item object, so it
                // is right only while list matches the adapter's order.
                PrivateDataBean bean = list.get(position);
                DialogUtil.showConfirmDialog(mContext, "", "确定删除该条记录吗?", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void confirm() {
                        // Deletes the captured bean. showList then reloads so the grid and list
                        // drop it together.
                        DataBaseManager.getDatabase(mContext).getPrivateDataDao().delete(bean);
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
    public void onClickCallback(View view) {
        // A click whose id matches none of these cases is ignored.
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

    private void showClearMenu() {
        // A bottom sheet with an empty title and one entry.
        new com.lxj.xpopup.XPopup.Builder(mContext).asBottomList("", clearMenuItems, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                if (position == 0) {
                    //清空
                    deleteAll();
                }
            }
        }).show();
    }

    /**
     * Asks for confirmation first. deleteAll runs only on confirm, and cancel leaves every row
     * in place.
     */
    private void deleteAll() {
        DialogUtil.showConfirmDialog(mContext, "", "确定清空全部记录吗?", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                DataBaseManager.getDatabase(mContext).getPrivateDataDao().deleteAll();
                com.viterbi.common.utils.ToastUtil.show("清空成功");
                showList();
            }

            @Override
            public void cancel() {

            }
        });
    }

    private void showBottomList() {
        // Same sheet style as showClearMenu, but listing addMenuItems.
        new com.lxj.xpopup.XPopup.Builder(mContext).asBottomList("", addMenuItems, new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                if (position == 0) {
                    //视频
                    addVideo();
                } else {
                    //图片
                    addImg();
                }
            }
        }).show();
    }

    private void addImg() {
        // The gallery opens only after storage read and write are granted. If they are refused,
        // requestResult gets false and nothing else happens.
        PermissionUtil.requestPermissions(PrivateActivity.this,
                true, true, "",
                "当前功能需要使用存储权限,点击确定查看授权详细信息和服务的具体功能用途",
                true, VTBStringUtils.getPermissionsPrompt(mContext), new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void requestResult(boolean isHavePermission) {
                        if (isHavePermission) {
                            // Images only. Up to 9 can be picked per visit, shown three per row.
                            // The video-related options have no part in an image-only pick.
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                    .setImageEngine(GlideEngine2.createGlideEngine())// 外部传入图片加载引擎，必传项
                                    .setMaxSelectNum(9)// 最大图片选择数量
                                    .isPreviewVideo(false) // 是否可预览视频
                                    .setRecordVideoMaxSecond(3600) // 视频秒数录制
                                    .setImageSpanCount(3)// 每行显示个数
                                    .isOpenClickSound(true)// 是否开启点击声音
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            // Each picked item gets its own row, with type 1 and
                                            // the path that VTBStringUtils resolves from the
                                            // LocalMedia. Picking nothing inserts nothing but
                                            // still reloads.
                                            for (LocalMedia media : result) {
                                                String url = VTBStringUtils.getPictureSelectorPath(mContext, media);
                                                PrivateDataBean bean = new PrivateDataBean();
                                                bean.setType(1);
                                                bean.setPath(url);
                                                DataBaseManager.getDatabase(mContext).getPrivateDataDao().insert(bean);
                                            }

                                            // Reloads with a direct query instead of showList,
                                            // refilling list and adapter the same way. Unlike
                                            // showList, it does not change the visibility of box1
                                            // and zwtxt.
                                            List<PrivateDataBean> stored = DataBaseManager.getDatabase(mContext).getPrivateDataDao().getAllPrivateDataBean();
                                            list.clear();
                                            list.addAll(stored);
                                            dataAdapter.addAllAndClear(list);
                                            Toast.makeText(mContext, "添加成功", Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);


    }

    private void addVideo() {
        PermissionUtil.requestPermissions(PrivateActivity.this,
                true, true, "",
                "当前功能需要使用存储权限,点击确定查看授权详细信息和服务的具体功能用途",
                true, VTBStringUtils.getPermissionsPrompt(mContext), new PermissionUtil.OnPermissionListener() {
                    @Override
                    public void requestResult(boolean isHavePermission) {
                        if (isHavePermission) {
                            // Same picker setup as addImg, but with the video mime type. The count
                            // limit of 9 applies here as well.
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofVideo())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                    .setImageEngine(GlideEngine2.createGlideEngine())// 外部传入图片加载引擎，必传项
                                    .setMaxSelectNum(9)// 最大图片选择数量
                                    .isPreviewVideo(false) // 是否可预览视频
                                    .setRecordVideoMaxSecond(3600) // 视频秒数录制
                                    .setImageSpanCount(3)// 每行显示个数
                                    .isOpenClickSound(true)// 是否开启点击声音
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            for (LocalMedia media : result) {
                                                String url = VTBStringUtils.getPictureSelectorPath(mContext, media);
                                                PrivateDataBean bean = new PrivateDataBean();
                                                // Type 2 tags the row as video. The item click only
                                                // tests for 1, so any value other than 1 would also
                                                // open the video viewer.
                                                bean.setType(2);
                                                bean.setPath(url);
                                                DataBaseManager.getDatabase(mContext).getPrivateDataDao().insert(bean);
                                            }

                                            // Same reload as in addImg. The list and the adapter
                                            // are refilled from the full table, and the
                                            // empty-state views are left as they were.
                                            List<PrivateDataBean> stored = DataBaseManager.getDatabase(mContext).getPrivateDataDao().getAllPrivateDataBean();
                                            list.clear();
                                            list.addAll(stored);
                                            dataAdapter.addAllAndClear(list);
                                            Toast.makeText(mContext, "添加成功", Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set after super.onCreate. The status-bar changes below follow on API 21
        // and above.
        setDataBindingLayout(R.layout.activity_private);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //布局延伸到状态栏下，状态栏设为透明
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not only once at creation, so rows added or removed while
        // another screen was in front show up on return.
        showList();
    }
}
