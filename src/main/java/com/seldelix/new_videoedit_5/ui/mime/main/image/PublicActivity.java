package com.seldelix.new_videoedit_5.ui.mime.main.image;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.ILil.lu4e28Li1LL;
import com.luck.picture.lib.Ilil.u4e28iIu4e28u4e28LLl;
import com.luck.picture.lib.basic.ILL;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.Iu4e28L.Iu4e28iL;
import com.seldelix.new_videoedit_5.dao.DataBaseManager;
import com.seldelix.new_videoedit_5.databinding.ActivityPublicBinding;
import com.seldelix.new_videoedit_5.entitys.DataBean;
import com.seldelix.new_videoedit_5.ui.mime.adapter.DataAdapter;
import com.seldelix.new_videoedit_5.ui.mime.main.video.VideoShowActivity;
import com.seldelix.new_videoedit_5.utils.GlideEngine2;
import com.seldelix.new_videoedit_5.utils.VTBStringUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.ILil_2;
import com.viterbi.common.lu4e28Li1LL.llu4e28L1ii;
import com.viterbi.common.widget.dialog.I1I_2;
import com.viterbi.common.widget.dialog.IL1Iii_2;
import com.yjijji.mv.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen listing stored image and video records in a three-column grid. Records are added through
 * a media picker, opened on tap, deleted one at a time on long press, or cleared all at once. Type
 * 1 marks an image and type 2 a video.
 */
public class PublicActivity extends BaseActivity<ActivityPublicBinding, ILil_2> {

    /**
     * Backing copy of the records on screen. It is replaced in full after every reload, so a
     * position in it matches the same position in the adapter.
     */
    private List<DataBean> list = new ArrayList<>();
    DataAdapter dataAdapter;
    private String[] questionArr2 = {"清空"};
    /**
     * Order matters: showBottomList treats index 0 as video and any other index as image.
     */
    private String[] questionArr = {"视频", "图片"};

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_title_right:
                showBottomList2();
                break;
            case R.id.ic_add:
                showBottomList();
                break;
        }
    }

    //添加视频
    private void addVideo() {
        // The picker opens only if every requested storage permission is granted; a denial adds
        // nothing.
        llu4e28L1ii.L丨1丨1丨I(this, true, true, "", "当前功能需要使用存储权限,点击确定查看授权详细信息和服务的具体功能用途",
                true, VTBStringUtils.getPersmissionsPrompt(mContext),
                new llu4e28L1ii.iIu4e28LLL1() {
                    @Override
                    public void requestResult(boolean isAllGranted) {
                        if (isAllGranted) {
                            ILL.IL1Iii(mContext)
                                    .I1I(lu4e28Li1LL.I丨L())
                                    .iI丨LLL1(GlideEngine2.createGlideEngine())
                                    .I丨iL(9)
                                    .ILil(false)
                                    .丨il(60 * 60)
                                    .ILL(3)
                                    .I丨L(true)
                                    .I1I(true)
                                    .IL1Iii(new u4e28iIu4e28u4e28LLl<LocalMedia>() {
                                        // Closing the picker without choosing leaves the stored
                                        // records unchanged.
                                        @Override
                                        public void onCancel() {
                                        }

                                        @Override
                                        public void IL1Iii(ArrayList<LocalMedia> result) {
                                            // Each picked item becomes its own record with type 2
                                            // (video), so picking the same file twice stores it
                                            // twice.
                                            for (LocalMedia i : result) {
                                                String path = VTBStringUtils.getPictureSelectorPath(mContext, i);
                                                DataBean dataBean = new DataBean();
                                                dataBean.setType(2);
                                                dataBean.setPath(path);
                                                DataBaseManager.getLearningDatabase(mContext).getDataDao().IL1Iii(dataBean);
                                            }
                                            // Re-reads the whole table after inserting rather than
                                            // appending the picked items, so the list always
                                            // matches what is stored.
                                            List<DataBean> tb = DataBaseManager.getLearningDatabase(mContext).getDataDao().I1I();
                                            list.clear();
                                            list.addAll(tb);
                                            dataAdapter.addAllAndClear(list);
                                            Toast.makeText(mContext, "添加成功", Toast.LENGTH_SHORT).show();
                                        }
                                    });
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void deleteAll() {
        // Nothing is deleted unless the user confirms the dialog.
        I1I_2.IL1Iii(mContext, "", "确定清空全部记录吗?", new IL1Iii_2.I1I_2() {
            @Override
            public void IL1Iii() {
                DataBaseManager.getLearningDatabase(mContext)
                        .getDataDao().getDeletAll();
                com.viterbi.common.lu4e28Li1LL.ILL.IL1Iii("清空成功");
                // Reloads from the database so the empty-state views come back once every record
                // is gone.
                showList();
            }

            @Override
            public void cancel() {
            }
        });
    }

    //添加图片
    private void addImg() {
        llu4e28L1ii.L丨1丨1丨I(this, true, true, "", "当前功能需要使用存储权限,点击确定查看授权详细信息和服务的具体功能用途",
                true, VTBStringUtils.getPersmissionsPrompt(mContext),
                new llu4e28L1ii.iIu4e28LLL1() {
                    @Override
                    public void requestResult(boolean isAllGranted) {
                        if (isAllGranted) {
                            ILL.IL1Iii(mContext)
                                    .I1I(lu4e28Li1LL.I1I())
                                    .iI丨LLL1(GlideEngine2.createGlideEngine())
                                    .I丨iL(9)
                                    .ILil(false)
                                    .丨il(60 * 60)
                                    .ILL(3)
                                    .I丨L(true)
                                    .I1I(true)
                                    .IL1Iii(new u4e28iIu4e28u4e28LLl<LocalMedia>() {
                                        @Override
                                        public void onCancel() {
                                        }

                                        @Override
                                        public void IL1Iii(ArrayList<LocalMedia> result) {
                                            for (LocalMedia i : result) {
                                                String path = VTBStringUtils.getPictureSelectorPath(mContext, i);
                                                DataBean dataBean = new DataBean();
                                                // Type 1 marks the record as an image, which sends
                                                // it to PhotoShowActivity when tapped.
                                                dataBean.setType(1);
                                                dataBean.setPath(path);
                                                DataBaseManager.getLearningDatabase(mContext).getDataDao().IL1Iii(dataBean);
                                            }
                                            List<DataBean> tb = DataBaseManager.getLearningDatabase(mContext).getDataDao().I1I();
                                            list.clear();
                                            list.addAll(tb);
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
        new com.lxj.xpopup.IL1Iii_2.IL1Iii_3(mContext)
                .IL1Iii("", questionArr, new Iu4e28iL() {
                    @Override
                    public void IL1Iii(int position, String text) {
                        // Index 0 must stay in step with the first entry of questionArr; every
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

    private void showBottomList2() {
        new com.lxj.xpopup.IL1Iii_2.IL1Iii_3(mContext)
                .IL1Iii("", questionArr2, new Iu4e28iL() {
                    @Override
                    public void IL1Iii(int position, String text) {
                        // questionArr2 has one entry, so index 0 is the only choice that can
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
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_public);
        // From API 21 the layout extends under a transparent status bar, so the content draws
        // behind it.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }


    private void showList() {
        Observable
                .create((ObservableOnSubscribe<List<DataBean>>) emitter -> {

                    // The query runs on the io scheduler, so the database is never read on the
                    // main thread here.
                    emitter.onNext(DataBaseManager.getLearningDatabase(mContext).getDataDao().I1I());
                    emitter.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(datas -> {

                    list.clear();
                    list.addAll(datas);
                    dataAdapter.addAllAndClear(list);
                    // An empty result shows box1 and zwtxt; any record hides both.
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
        super.onResume();
        // Reloads whenever the screen comes back to the foreground, so records changed elsewhere
        // show up.
        showList();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        dataAdapter.setOnItemClickLitener(new BaseRecylerAdapter.IL1Iii_2() {
            @Override
            public void IL1Iii(View itemView, int position, Object data) {
                DataBean dataBean = (DataBean) data;
                // Only type 1 opens as a photo; any other type, including 2, opens in the video
                // player.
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
        dataAdapter.setOnLongItemClickLitener(new BaseRecylerAdapter.ILil_2() {
            @Override
            public void IL1Iii(View itemView, int position) {
                // Looks up the record by position in the local list, which relies on it holding
                // the same order the adapter was last given.
                DataBean dataBean = list.get(position);
                I1I_2.IL1Iii(mContext, "", "确定删除该条记录吗?", new IL1Iii_2.I1I_2() {
                    @Override
                    public void IL1Iii() {
                        // Removes only the record captured at long-press time, then reloads the
                        // full list.
                        DataBaseManager.getLearningDatabase(mContext)
                                .getDataDao().ILil(dataBean);
                        com.viterbi.common.lu4e28Li1LL.ILL.IL1Iii("删除成功");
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
        binding.include.setTitleStr("公开相册");
        binding.include.ivTitleRight.setVisibility(View.VISIBLE);
        binding.include.ivTitleRight.setImageResource(R.mipmap.aa_lsjl_ic2);
        binding.ablumRec.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The adapter is built on the same list instance that showList later clears and refills.
        dataAdapter = new DataAdapter(mContext, list, R.layout.rec_item_img);
        binding.ablumRec.setAdapter(dataAdapter);
        // Loads records right after the adapter is attached, since showList passes results
        // straight to dataAdapter.
        showList();

        com.viterbi.basecore.ILil_2.I丨L().ILL(this);
    }
}
