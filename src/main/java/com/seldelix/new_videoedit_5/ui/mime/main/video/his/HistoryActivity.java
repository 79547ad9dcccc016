/*
 * Lists saved history entries from the history database in a two-column grid, and lets the user
 * open one, delete one, or clear them all. showList loads every row on an io thread, then on the
 * main thread refills both the list field and the adapter and toggles the empty-state views. It
 * runs from initView, on each onResume, and after each delete. A tap opens VideoShowActivity with
 * the entry's path, a long press deletes that entry after confirmation, and the title's right icon
 * offers a single clear-all action.
 */
package com.seldelix.new_videoedit_5.ui.mime.main.video.his;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.videoedit.dao.HisDataBaseManager;
import com.example.videoedit.entitys.HistoryEntity;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.seldelix.new_videoedit_5.databinding.ActivityHistoryBinding;
import com.seldelix.new_videoedit_5.ui.mime.adapter.HisAdapter;
import com.seldelix.new_videoedit_5.ui.mime.main.video.VideoShowActivity;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtil;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.yjijji.mv.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史记录
 */
public class HistoryActivity extends BaseActivity<ActivityHistoryBinding, BasePresenter> {
    /**
     * Kept in step with the adapter's contents, because long-press positions index into this list.
     */
    private List<HistoryEntity> list = new ArrayList<>();
    private HisAdapter adapter;
    private String[] clearMenuItems = {"清空"};

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        // The adapter is assigned in initView, so this relies on initView having run before
        // bindEvent.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object o) {
                HistoryEntity mEntity = (HistoryEntity) o;
                Intent mIntent = new Intent(mContext, VideoShowActivity.class);
                // VideoShowActivity reads the path under the "videourl" key.
                mIntent.putExtra("videourl", mEntity.getPath());
                startActivity(mIntent);
            }
        });

        adapter.setOnLongItemClickLitener(new BaseRecylerAdapter.OnLongItemClickLitener() {
            @Override
            public void onLongItemClick(View view, int position) {
                // The entity is taken at press time, so the row deleted is the one pressed, even
                // if the list reloads while the dialog is open.
                HistoryEntity mEntity = list.get(position);
                DialogUtil.showConfirmDialog(mContext, "", "确定删除该条历史记录吗?", new ConfirmDialog.OnDialogClickListener() {
                    @Override
                    public void cancel() {
                    }

                    @Override
                    public void confirm() {
                        //删除
                        HisDataBaseManager.getDatabase(mContext).getHisDao().delete(mEntity);
                        ToastUtil.show("删除成功");
                        showList();
                    }
                });
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_history);
        // setStatusBarColor exists only from API 21, hence the version check; the layout flags let
        // content draw under the transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void initView() {
        binding.include.setTitleStr("历史记录");
        binding.include.ivTitleRight.setVisibility(View.VISIBLE);
        binding.include.ivTitleRight.setImageResource(R.mipmap.aa_lsjl_ic2);


        binding.ablumRec.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.ablumRec.addItemDecoration(new ItemDecorationPading(10));
        adapter = new HisAdapter(mContext, list, R.layout.rec_item_his);
        binding.ablumRec.setAdapter(adapter);
        // This is the first load; onResume reloads again, so entries added on other screens appear
        // when the user returns.
        showList();

        com.viterbi.basecore.CoreManager.getInstance().attach(this, binding.container);

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_title_right:
                showBottomList();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //刷新列表
        showList();
    }

    //展示列表
    private void showList() {
        // Load errors go to an empty handler, so on failure the grid keeps whatever it showed
        // before.
        Observable.create(new ObservableOnSubscribe<List<HistoryEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<HistoryEntity>> emitter) throws Exception {
                emitter.onNext(HisDataBaseManager.getDatabase(mContext).getHisDao().getAllHistoryEntity());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<HistoryEntity>>() {
            @Override
            public void accept(List<HistoryEntity> mEntities) throws Exception {
                // The list is refilled in place rather than replaced, and the adapter gets the
                // same contents, so positions stay aligned.
                list.clear();
                list.addAll(mEntities);
                adapter.addAllAndClear(list);

                // An empty result shows the placeholder box and text; any rows hide them again.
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

    //展示底部列表控件
    private void showBottomList() {
        // The menu has one item, so index 0 is the only choice, and it leads to clear-all.
        new com.lxj.xpopup.XPopup.Builder(mContext).asBottomList("", clearMenuItems, new OnSelectListener() {
            @Override
            public void onSelect(int i, String s) {
                if (i == 0) {
                    deleteAll();
                }
            }
        }).show();
    }

    //删除全部历史记录
    private void deleteAll() {
        // Clearing cannot be undone, so it waits for confirmation; the reload afterwards brings up
        // the empty-state views.
        DialogUtil.showConfirmDialog(mContext, "", "确定清空全部历史记录吗?", new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void cancel() {
            }

            @Override
            public void confirm() {
                //删除
                HisDataBaseManager.getDatabase(mContext).getHisDao().deleteAll();
                ToastUtil.show("清空成功");
                showList();
            }
        });
    }
}
