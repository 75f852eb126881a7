/*
 * A dialog built from the loading layout, whose single text view can be changed while it is shown,
 * so one dialog can carry several messages in turn.
 */
package com.velvabex.utils;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.velvabex.admanager.R;

/**
 * A spinner with a line of text under it.
 */
public class LoadingDialog extends Dialog {
    private final TextView text;

    public LoadingDialog(Context context) {
        super(context, R.style.Dialog);
        setContentView(R.layout.dialog_loading);
        text = findViewById(R.id.text);
    }

    public void setTextContent(String content) {
        text.setText(content);
    }
}
