/*
 * Stand-in for the viterbi common library's base activity (not served by any registry): binds the
 * data-binding layout, then runs initView and bindEvent; opens screens and a loading dialog.
 */
package com.viterbi.common.base;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseActivity<VB extends ViewDataBinding, P extends BasePresenter> extends AppCompatActivity {
    protected VB binding;
    protected AppCompatActivity mContext;
    private Dialog loadingDialog;

    /**
     * Sets the layout as content view through data binding; initView runs before bindEvent,
     * since bindEvent uses what initView builds.
     */
    protected void setDataBindingLayout(int layoutId) {
        mContext = this;
        binding = DataBindingUtil.setContentView(this, layoutId);
        initView();
        bindEvent();
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View v);

    public void skipAct(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * A modal spinner with "处理中..." until hideLoadingDialog.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            LinearLayout box = new LinearLayout(this);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            int pad = (int) (24 * getResources().getDisplayMetrics().density);
            box.setPadding(pad, pad, pad, pad);
            box.addView(new ProgressBar(this));
            TextView text = new TextView(this);
            text.setText("处理中...");
            box.addView(text);
            loadingDialog = new Dialog(this);
            loadingDialog.setContentView(box);
            loadingDialog.setCancelable(false);
        }
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        super.onDestroy();
    }
}
