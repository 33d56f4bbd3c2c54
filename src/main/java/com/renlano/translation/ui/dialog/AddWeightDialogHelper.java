/*
 * Builds and shows a full-width dialog anchored to the bottom of the screen for entering one
 * weight record: a date, defaulting to today, and a weight. Tapping the date row opens a date
 * picker that rewrites the date text. Save validates the weight, passes the date text and parsed
 * number to the listener, then dismisses. Nothing is kept between calls; each call builds a new
 * dialog.
 */
package com.renlano.translation.ui.dialog;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.renlano.translation.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AddWeightDialogHelper {

    public interface OnSaveListener {
        /**
         * recordTime is the yyyy-MM-dd text shown in the dialog when Save is pressed.
         */
        void onSave(String recordTime, double weight);
    }

    public static void show(Context context, String petName, OnSaveListener listener) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
        // Inflated without a parent, so the window size set below governs how the content is laid
        // out.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_add_weight, null);
        dialog.setContentView(view);

        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvDate = view.findViewById(R.id.tv_date);
        View layoutDate = view.findViewById(R.id.layout_date);
        EditText etWeight = view.findViewById(R.id.et_weight);
        TextView btnCancel = view.findViewById(R.id.btn_cancel);
        TextView btnSave = view.findViewById(R.id.btn_save);
        androidx.cardview.widget.CardView cardRoot = view.findViewById(R.id.card_root);

        // The corner radius is applied only when the layout contains the card view.
        if (cardRoot != null) {
            cardRoot.setRadius(24f);
        }

        tvTitle.setText("新增体重记录 · " + petName);
        // Defaults to today in the same yyyy-MM-dd format the picker writes, so Save always sends
        // one format.
        tvDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()));

        // 基础布局设置
        Window window = dialog.getWindow();
        if (window != null) {
            // 1. 窗口背景透明
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            // 2. 宽度占满全屏，高度包裹内容
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // 3. 靠底部显示
            window.setGravity(Gravity.BOTTOM);
            // 4. 背后内容变暗
            window.getAttributes().dimAmount = 0.5f;
            // dimAmount has an effect only while FLAG_DIM_BEHIND is set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        layoutDate.setOnClickListener(v -> {
            // A new Calendar on each tap means the picker opens on today, not on the date last
            // chosen.
            Calendar calendar = Calendar.getInstance();
            new DatePickerDialog(context, (picker, year, month, dayOfMonth) -> {
                // The picker's month is zero-based like Calendar's, so it passes straight through;
                // picking March gives 2 and formats as "-03-".
                calendar.set(year, month, dayOfMonth);
                tvDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime()));
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        });

        btnCancel.setOnClickListener(v -> dialog.dismiss());
        btnSave.setOnClickListener(v -> {
            String weightStr = etWeight.getText().toString().trim();
            // Empty or all-whitespace input shows a toast and returns, leaving the dialog open.
            if (weightStr.isEmpty()) {
                android.widget.Toast.makeText(context, "请输入体重", android.widget.Toast.LENGTH_SHORT).show();
                return;
            }
            double weight;
            try {
                // "4.5" parses to 4.5; text such as "abc" throws and gets the same toast, with the
                // dialog left open.
                weight = Double.parseDouble(weightStr);
            } catch (NumberFormatException e) {
                android.widget.Toast.makeText(context, "请输入体重", android.widget.Toast.LENGTH_SHORT).show();
                return;
            }
            String date = tvDate.getText().toString();
            // The dialog is dismissed even when no listener was given.
            if (listener != null) listener.onSave(date, weight);
            dialog.dismiss();
        });

        dialog.show();
    }

}
