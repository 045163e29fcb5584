// Stand-in for material-dialogs 0.9 (com.afollestad.material-dialogs:core): the 0.9 line needs the
// old com.android.support libraries, which no registry here serves. Only the members the app calls:
// a Builder for an indeterminate progress dialog with a message and colours, and show().
package com.afollestad.materialdialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MaterialDialog extends Dialog {

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        LinearLayout layout = new LinearLayout(builder.context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (24 * builder.context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        if (builder.showProgress) {
            ProgressBar progressBar = new ProgressBar(builder.context);
            progressBar.setIndeterminate(builder.indeterminate);
            progressBar.setMax(builder.progressMax);
            layout.addView(progressBar);
        }
        if (builder.content != null) {
            TextView textView = new TextView(builder.context);
            textView.setText(builder.content);
            textView.setPadding(padding, 0, 0, 0);
            if (builder.contentColor != null) textView.setTextColor(builder.contentColor);
            layout.addView(textView);
        }
        if (builder.backgroundColor != null) layout.setBackgroundColor(builder.backgroundColor);
        setContentView(layout);
        if (getWindow() != null && builder.backgroundColor != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(builder.backgroundColor));
        }
        // The dialog here can never be cancelled by the back key or an outside touch.
        // material-dialogs' Builder leaves a dialog cancelable unless told otherwise.
        setCancelable(false);
    }

    public static class Builder {
        protected final Context context;
        protected CharSequence content;
        protected boolean showProgress;
        protected boolean indeterminate;
        protected int progressMax;
        protected Integer backgroundColor;
        protected Integer contentColor;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        /** A progress indicator: spinning when indeterminate, else a bar up to max. */
        public Builder progress(boolean indeterminate, int max) {
            this.showProgress = true;
            this.indeterminate = indeterminate;
            this.progressMax = max;
            return this;
        }

        public Builder backgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder contentColor(int color) {
            this.contentColor = color;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
