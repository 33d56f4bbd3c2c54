/*
 * The Builder collects texts, a button mode and two optional listeners, and build passes it to a
 * private constructor that fills the dialog_normal layout. Texts are copied into views at
 * construction. The click lambdas read the builder's listeners only when clicked, so a listener
 * set on the builder after build still takes effect. Both buttons go through onButton, which
 * closes the dialog before notifying.
 */
package com.model.common.utils.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.model.common.R;

/**
 * 通用提示框：标题、提示内容、取消/确定按钮。按钮点击后先关闭弹框，再回调对应监听
 */
public class NormalDialog extends Dialog {

    /**
     * 按钮点击回调
     */
    public interface OnDialogClickListener {
        /**
         * view is the button that was clicked.
         */
        void onClick(NormalDialog dialog, View view);
    }

    private NormalDialog(@NonNull Context context, Builder builder) {
        super(context, R.style.customDialog);
        setContentView(R.layout.dialog_normal);
        ((TextView) findViewById(R.id.txt_dialog_title)).setText(builder.title);
        ((TextView) findViewById(R.id.txt_dialog_tip)).setText(builder.tip);
        TextView negative = findViewById(R.id.btn_selectNegative);
        TextView positive = findViewById(R.id.btn_selectPositive);
        positive.setText(builder.positiveName);
        // 类型 1：取消 + 确定两个按钮；其它类型只有确定按钮
        negative.setVisibility(builder.dialogType == 1 ? View.VISIBLE : View.GONE);
        // Each lambda reads its listener field from the builder at click time, not when the dialog
        // is built.
        negative.setOnClickListener(v -> onButton(builder.negativeListener, v));
        positive.setOnClickListener(v -> onButton(builder.positiveListener, v));
    }

    private void onButton(OnDialogClickListener listener, View view) {
        // Dismissing first means the listener runs after the dialog has closed; with a null
        // listener the click only closes it.
        dismiss();
        if (listener != null) {
            listener.onClick(this, view);
        }
    }

    public static class Builder {
        /**
         * Defaults to 0, which hides the cancel button; only the value 1 shows both buttons.
         */
        private int dialogType;
        private String title = "提示";
        private String tip = "";
        private String positiveName = "确定";
        private OnDialogClickListener positiveListener;
        private OnDialogClickListener negativeListener;

        public Builder setDialogType(int dialogType) {
            this.dialogType = dialogType;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTip(String tip) {
            this.tip = tip;
            return this;
        }

        public Builder setPositiveName(String positiveName) {
            this.positiveName = positiveName;
            return this;
        }

        public Builder setPositiveListener(OnDialogClickListener listener) {
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeListener(OnDialogClickListener listener) {
            this.negativeListener = listener;
            return this;
        }

        public NormalDialog build(Context context) {
            return new NormalDialog(context, this);
        }
    }
}
