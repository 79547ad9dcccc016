/*
 * Drives the third main tab: its buttons open the camera screen, the public album, a local video
 * list that needs storage permission, or a video picker (also behind that permission) whose first
 * pick goes to FormatActivity. The hidden album is guarded by a six-character password kept in
 * SPutils under "pwd", with a security question under "wenti" and its answer under "daan"; the
 * "again" flag chooses between first-time setup (show_dialog) and login (login_dialog). The three
 * dialogs are built once in initView and must exist before any click reaches them, and each show
 * re-binds their click listeners, replacing those from the previous show.
 */
package com.seldelix.new_videoedit_5.ui.mime.main.fra;

import android.view.View;
import android.widget.Toast;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.seldelix.new_videoedit_5.databinding.FraMain03Binding;
import com.seldelix.new_videoedit_5.dialog.LoginDialog;
import com.seldelix.new_videoedit_5.dialog.MoreDialog;
import com.seldelix.new_videoedit_5.dialog.PwdQuestionDialog;
import com.seldelix.new_videoedit_5.ui.mime.main.camera.CameraActivity;
import com.seldelix.new_videoedit_5.ui.mime.main.image.PrivateActivity;
import com.seldelix.new_videoedit_5.ui.mime.main.image.PublicActivity;
import com.seldelix.new_videoedit_5.ui.mime.main.video.FormatActivity;
import com.seldelix.new_videoedit_5.ui.mime.main.video.VideoListActivity;
import com.seldelix.new_videoedit_5.utils.GlideEngine2;
import com.seldelix.new_videoedit_5.utils.SPutils;
import com.seldelix.new_videoedit_5.utils.VTBStringUtils;
import com.viterbi.basecore.CoreManager;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionUtil;
import com.yjijji.mv.R;

import java.util.ArrayList;

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {

    /**
     * Setup dialog for the first password, question and answer; questionIndex selects which entry
     * of questionArr it shows, and the index survives between shows, so a reopened dialog keeps
     * the last chosen question.
     */
    private MoreDialog myDialog;
    private int questionIndex = 0;
    private String[] questionArr = new String[]{
            "我的小名叫什么",
            "我小学班主任姓名",
            "我最喜欢的水果"
    };


    /**
     * Created once in initView and reused; login_dialog and wjpwd_dialog attach fresh listeners
     * each time they are shown.
     */
    private LoginDialog logindialog;
    private PwdQuestionDialog wjPwdDialog;

    //登陆隐私空间
    public void login_dialog(){
        logindialog.show();
        // Clears any digits typed during a previous show, since the same dialog instance is
        // reused.
        logindialog.getFirstPwdEdit().setText("");
        // The forgot-password link closes this dialog before opening the recovery dialog, so the
        // two are never stacked.
        logindialog.getWjPwdText().setOnClickListener(v -> {
            logindialog.dismiss();
            wjpwd_dialog();
        });
        logindialog.getCloseIcon().setOnClickListener(v -> logindialog.dismiss());
        String pwd = SPutils.getString("pwd", "");
        logindialog.getSureIcon().setOnClickListener(v -> {
            if(logindialog.getFirstPwdEdit().getText().toString().equals(pwd)){
                skipAct(PrivateActivity.class);
                logindialog.dismiss();
            }else {
                Toast.makeText(mContext, "密码错误", Toast.LENGTH_SHORT).show();
            }
        });
    }
    //忘记密码的弹窗
    public void wjpwd_dialog(){
        wjPwdDialog.show();

        // Shows the question saved during setup so the user answers that same one; the answer and
        // current password are read now and captured for the checks below.
        String wenti = SPutils.getString("wenti", "");
        wjPwdDialog.getQuestionText().setText(wenti);
        String daan = SPutils.getString("daan", "");
        String pwd = SPutils.getString("pwd", "");
        wjPwdDialog.getSureIcon().setOnClickListener(v -> {

            // The checks run in a fixed order and stop at the first failure: all fields filled,
            // answer matches, new password has 6 characters, both entries match, and it differs
            // from the current one. For example, with a correct answer, entries 123456 and 123456,
            // and stored 654321, every check passes and 123456 replaces "pwd"; if 123456 is
            // already stored, the last check rejects it.
            if (wjPwdDialog.getFirstPwdEdit().getText().toString().equals("")||
                    wjPwdDialog.getSecondPwdEdit().getText().toString().equals("")||
                    wjPwdDialog.getAnswerEdit().getText().toString().equals("")){
                Toast.makeText(mContext, "内容不能为空", Toast.LENGTH_SHORT).show();
            }else {
                if (wjPwdDialog.getAnswerEdit().getText().toString().equals(daan)){

                    if(wjPwdDialog.getFirstPwdEdit().getText().length() == 6){//判断，仅当输入6位数密码
                        if (wjPwdDialog.getFirstPwdEdit().getText().toString().equals(wjPwdDialog.getSecondPwdEdit().getText().toString())){
                            if (wjPwdDialog.getFirstPwdEdit().getText().toString().equals(pwd)){
                                Toast.makeText(mContext, "输入的密码与前密码一致", Toast.LENGTH_SHORT).show();
                            }else {
                                // Only the password is rewritten; the question, the answer and the
                                // "again" flag stay as show_dialog saved them.
                                SPutils.putString("pwd", wjPwdDialog.getFirstPwdEdit().getText().toString());
                                Toast.makeText(mContext, "密码修改成功", Toast.LENGTH_SHORT).show();
                                wjPwdDialog.dismiss();
                            }
                        }else {
                            Toast.makeText(mContext, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(mContext, "请设置6位数字密码", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(mContext, "密保答案错误", Toast.LENGTH_SHORT).show();
                }
            }


        });

        wjPwdDialog.getCloseIcon().setOnClickListener(v ->wjPwdDialog.dismiss() );

    }
    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void bindEvent() {
        // Routes every click from the layout binding to onClickCallback, which dispatches by view
        // id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {

        myDialog = new MoreDialog(mContext, R.style.ActionSheetDialogStyle);
        logindialog = new LoginDialog(mContext, R.style.ActionSheetDialogStyle);//登陆隐私空间
        wjPwdDialog = new PwdQuestionDialog(mContext, R.style.ActionSheetDialogStyle);//忘记密码的弹窗

        CoreManager.getInstance().attach(getLifecycleActivity(), binding.container);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }
    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ic_dr) {//导入视频
            skipAct(CameraActivity.class);

        } else if (id == R.id.ic_gsbf) {//格式兼容
            // Allows one video; the listener reads only the first item and passes both its real
            // path and the path resolved by VTBStringUtils to FormatActivity with the tag
            // "Format".
            start(1, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    // 结果回调
                    String path = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                    String videoPath = result.get(0).getRealPath();
                    FormatActivity.startActivity(mContext, videoPath,path,"Format");
                }

                @Override
                public void onCancel() {
                    // 取消
                }
            });
        } else if (id == R.id.ic_gkxc) {//公开相册
            skipAct(PublicActivity.class);

        } else if (id == R.id.ic_jmxc) {//隐藏相册

            // "again" becomes true only after show_dialog saves a password, so until then a hidden
            // album tap leads to setup rather than login.
            if(SPutils.getBoolean("again",false)){
                login_dialog();
            }else {
                //执行逻辑,第一次时候没点击密码就直接创建密码
                show_dialog();
            }
        } else if (id == R.id.ic_bdbf) {//本地视频列表
           startVideoList();
        }
    }
    private void startVideoList() {
        // Opens the video list only when the storage permissions are granted; on refusal nothing
        // happens.
        PermissionUtil.requestPermissions(this, true, true, "", "当前功能需要使用存储权限,点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPermissionsPrompt(mContext), new PermissionUtil.OnPermissionListener() {
            @Override
            public void requestResult(boolean hasPermissions) {
                if (hasPermissions){
                    skipAct(VideoListActivity.class);
                }
            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    private void start(int maxSelectNum, OnResultCallbackListener<LocalMedia> listener) {
        PermissionUtil.requestPermissions(this, true, true, "", "当前功能需要使用存储权限,点击确定查看授权详细信息和服务的具体功能用途", true, VTBStringUtils.getPermissionsPrompt(mContext), new PermissionUtil.OnPermissionListener() {
            @Override
            public void requestResult(boolean hasPermissions) {
                if (hasPermissions) {
                    // Opens a video-only gallery in three columns, with in-picker recording capped
                    // at 60 * 60 = 3600 seconds and video preview off; the chosen items go
                    // straight to the caller's listener.
                    PictureSelector.create(mContext)
                            .openGallery(SelectMimeType.ofVideo())
                            .setRecordVideoMaxSecond(60 * 60)
                            .setImageSpanCount(3)
                            .setMaxSelectNum(maxSelectNum)
                            .isPreviewVideo(false)
                            .setImageEngine(GlideEngine2.createGlideEngine())
                            .forResult(listener);
                }
            }
        }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");

    }

    public void show_dialog(){

        myDialog.show();
        // Refreshes the question label from questionIndex and clears the answer before the
        // listeners are bound.
        setQuestionTextByIndex();
        // Tapping the question row opens the bottom list of questionArr so the user can pick
        // another question.
        myDialog.getContainer3().setOnClickListener(v ->showBottomList());
            myDialog.getSureIcon().setOnClickListener(v -> {
                if (myDialog.getFirstPwdEdit().getText().toString().equals("")||
                        myDialog.getScreenPwdEdit().getText().toString().equals("")||
                        myDialog.getAnswerEdit().getText().toString().equals("")){

                    Toast.makeText(mContext, "请继续完善", Toast.LENGTH_SHORT).show();
                }else {
                    // Both entries must have exactly 6 characters before they are compared; for
                    // example, 12345 and 12345 fail here even though they match.
                    if(myDialog.getFirstPwdEdit().getText().length() == 6 && myDialog.getScreenPwdEdit().getText().length() == 6){//判断，仅当输入6位数密码

                        if ( myDialog.getScreenPwdEdit().getText().toString().equals(myDialog.getFirstPwdEdit().getText().toString())){
                            // Saves the label's current text rather than the index, so
                            // wjpwd_dialog can show it verbatim; setting "again" switches later
                            // taps to login_dialog.
                            SPutils.putString("pwd",  myDialog.getFirstPwdEdit().getText().toString());
                            SPutils.putString("wenti",  myDialog.getQuestionText().getText().toString());
                            SPutils.putString("daan",  myDialog.getAnswerEdit().getText().toString());
                            SPutils.putBoolean("again",true);
                            Toast.makeText(mContext, "设置完成", Toast.LENGTH_SHORT).show();
                            myDialog.dismiss();
                        }else {
                            Toast.makeText(mContext, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(mContext, "请设置6位数字密码", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            myDialog.getCloseIcon().setOnClickListener(v -> {
                myDialog.dismiss();
            });
    }


    /**
     * Clearing the answer keeps an answer typed for one question from being saved with another.
     */
    private void setQuestionTextByIndex() {
        myDialog.getQuestionText().setText(questionArr[questionIndex]);
        myDialog.getAnswerEdit().setText("");
    }
    private void showBottomList() {
        new com.lxj.xpopup.XPopup.Builder(mContext)
                .asBottomList(
                        "",
                        questionArr,
                        new OnSelectListener() {
                            @Override
                            public void onSelect(int position, String text) {
                                // position is the index within questionArr, so it is stored as
                                // questionIndex and the label is re-read from the array.
                                questionIndex = position;
                                setQuestionTextByIndex();
                            }
                        }
                ).show();
    }
}
