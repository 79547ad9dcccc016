/*
 * Stand-in for com.frank.ffmpeg's FFmepgProgressDialog (FFmpegAndroid, not served by any
 * registry): a dialog built in code with a title, a progress bar and the percentage.
 */
package com.frank.ffmpeg.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class FFmepgProgressDialog extends Dialog {
    private final LinearLayout content;
    private final TextView titleView;
    private final ProgressBar progressBar;
    private final TextView percentView;

    private FFmepgProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, pad);
        titleView = new TextView(context);
        titleView.setTextSize(16);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        percentView = new TextView(context);
        percentView.setGravity(Gravity.END);
        content.addView(titleView);
        content.addView(progressBar, new LinearLayout.LayoutParams(pad * 10, LinearLayout.LayoutParams.WRAP_CONTENT));
        content.addView(percentView);
        setContentView(content);
    }

    /** Holds the title, progress (percent) and click listener, and shows them on the dialog it created. */
    public static class Builder {
        private final Context context;
        private String title = "";
        private int progress;
        private View.OnClickListener onClick;
        private FFmepgProgressDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            apply();
            return this;
        }

        public Builder setProgress(int progress) {
            this.progress = progress;
            apply();
            return this;
        }

        /** The listener is called when the dialog's content is tapped. */
        public Builder setOnClick(View.OnClickListener onClick) {
            this.onClick = onClick;
            apply();
            return this;
        }

        public FFmepgProgressDialog create() {
            dialog = new FFmepgProgressDialog(context);
            apply();
            return dialog;
        }

        private void apply() {
            if (dialog != null) {
                dialog.titleView.setText(title);
                dialog.progressBar.setProgress(progress);
                dialog.percentView.setText(progress + "%");
                dialog.content.setOnClickListener(onClick);
            }
        }
    }
}
