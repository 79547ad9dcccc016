/*
 * Stand-in for the viterbi common library's feedback page (not served by any registry; its
 * feedback server is not rebuilt): the message is kept in a local file, feedback.txt in the
 * app's files folder.
 */
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout column = PageBuilder.setPage(this, "意见反馈");
        EditText content = new EditText(this);
        content.setHint("请输入您的意见或建议");
        content.setMinLines(5);
        column.addView(content);
        EditText contact = new EditText(this);
        contact.setHint("联系方式（选填）");
        column.addView(contact);
        Button submit = new Button(this);
        submit.setText("提交");
        column.addView(submit);
        submit.setOnClickListener(v -> {
            String text = content.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                return;
            }
            String entry = System.currentTimeMillis() + "\t" + contact.getText().toString().trim() + "\t" + text + "\n";
            try (OutputStream out = new FileOutputStream(new File(getFilesDir(), "feedback.txt"), true)) {
                out.write(entry.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                Toast.makeText(this, "提交失败，请重试", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "感谢您的反馈", Toast.LENGTH_SHORT).show();
            finish();
        });
    }
}
