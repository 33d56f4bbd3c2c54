/*
 * A dialog that lets the user pick a date on scrolling wheels, with an optional hour and minute,
 * and returns the choice as epoch milliseconds. A Builder collects the options, and the
 * constructor reads them once. It sets up the window, places the buttons by gravity, applies the
 * colours, then fills every wheel from the current time. After that, the year and month wheels
 * refill the day wheel each time a drag on them ends. A confirm button turns the wheel indices
 * back into a Calendar through selectedTime and hands the result to the listener, and each of the
 * four buttons closes the dialog.
 */
package com.midedor.mdatepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.midedor.mdatepicker.databinding.DialogDatePickerBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日期（可带时间）选择弹窗：年、月、日（时、分）滚轮，确认后回调所选时间的毫秒值
 */
public class MDatePicker extends Dialog implements View.OnClickListener {
    /**
     * The year wheel's index is the year minus MIN_YEAR, so 2024 sits at index 124 of the 201
     * entries from 1900 to 2100.
     */
    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2100;

    public interface OnDateResultListener {
        void onDateResult(long date);
    }

    /**
     * Kept after construction because initWheels and selectedTime still read supportTime and
     * twelveHour from it.
     */
    private final Builder builder;
    private final DialogDatePickerBinding binding;

    public static Builder create(Context context) {
        return new Builder(context);
    }

    /**
     * Only reachable through Builder.build, so every dialog starts from a Builder's settings.
     */
    private MDatePicker(Builder builder) {
        super(builder.context, R.style.MDatePickerDialog);
        this.builder = builder;
        binding = DialogDatePickerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(builder.canceledTouchOutside);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setGravity(builder.gravity);
        }
        // 底部弹出时按钮在标题栏两侧，否则在底部
        boolean bottom = builder.gravity == Gravity.BOTTOM;
        // The top buttons become INVISIBLE rather than GONE, so they still take their room in the
        // title row, while the bottom bar is removed entirely.
        binding.tvDialogTopCancel.setVisibility(bottom ? View.VISIBLE : View.INVISIBLE);
        binding.tvDialogTopConfirm.setVisibility(bottom ? View.VISIBLE : View.INVISIBLE);
        binding.llDialogBottom.setVisibility(bottom ? View.GONE : View.VISIBLE);
        // With supportTime off, the hour and minute wheels are only hidden; initWheels still fills
        // them and selectedTime ignores them.
        binding.mpvDialogHour.setVisibility(builder.supportTime ? View.VISIBLE : View.GONE);
        binding.mpvDialogMinute.setVisibility(builder.supportTime ? View.VISIBLE : View.GONE);
        // A colour of 0 counts as not set and leaves the layout's own colour in place, so fully
        // transparent black cannot be chosen here.
        if (builder.cancelTextColor != 0) {
            binding.tvDialogTopCancel.setTextColor(builder.cancelTextColor);
            binding.tvDialogBottomCancel.setTextColor(builder.cancelTextColor);
        }
        if (builder.confirmTextColor != 0) {
            binding.tvDialogTopConfirm.setTextColor(builder.confirmTextColor);
            binding.tvDialogBottomConfirm.setTextColor(builder.confirmTextColor);
        }
        initWheels();
        binding.tvDialogTopCancel.setOnClickListener(this);
        binding.tvDialogBottomCancel.setOnClickListener(this);
        binding.tvDialogTopConfirm.setOnClickListener(this);
        binding.tvDialogBottomConfirm.setOnClickListener(this);
    }

    /**
     * Order matters: year and month are selected before updateDays so the day list matches the
     * current month, and the day is selected only after its list exists.
     */
    private void initWheels() {
        Calendar now = Calendar.getInstance();
        MPickerView[] wheels = {binding.mpvDialogYear, binding.mpvDialogMonth, binding.mpvDialogDay,
                binding.mpvDialogHour, binding.mpvDialogMinute};
        for (MPickerView wheel : wheels) {
            if (builder.dateSelectTextColor != 0) wheel.setSelectedTextColor(builder.dateSelectTextColor);
            if (builder.dateNormalTextColor != 0) wheel.setNormalTextColor(builder.dateNormalTextColor);
        }
        binding.mpvDialogYear.setData(numbers(MIN_YEAR, MAX_YEAR, "年"));
        // setSelected clamps, so a device year outside 1900-2100 lands on the first or last entry.
        binding.mpvDialogYear.setSelected(now.get(Calendar.YEAR) - MIN_YEAR);
        binding.mpvDialogMonth.setData(numbers(1, 12, "月"));
        // Calendar.MONTH is zero-based and so is the wheel, so March gives index 2, shown as
        // "03月".
        binding.mpvDialogMonth.setSelected(now.get(Calendar.MONTH));
        updateDays();
        // Done after updateDays because setSelected on the still empty day list would clamp the
        // index to 0.
        binding.mpvDialogDay.setSelected(now.get(Calendar.DAY_OF_MONTH) - 1);
        // 12 小时制只显示 0-11 点，上午/下午沿用当前时间
        binding.mpvDialogHour.setData(numbers(0, builder.twelveHour ? 11 : 23, "时"));
        // Calendar.HOUR gives 0-11, which matches the twelve-entry wheel directly, so at 15:40 the
        // hour wheel shows "03时".
        binding.mpvDialogHour.setSelected(now.get(builder.twelveHour ? Calendar.HOUR : Calendar.HOUR_OF_DAY));
        binding.mpvDialogMinute.setData(numbers(0, 59, "分"));
        binding.mpvDialogMinute.setSelected(now.get(Calendar.MINUTE));
        // 年、月变化后日的个数随之变化
        binding.mpvDialogYear.setOnSelectListener((view, value) -> updateDays());
        binding.mpvDialogMonth.setOnSelectListener((view, value) -> updateDays());
    }

    /**
     * clear() drops the current time and day, so getActualMaximum depends only on the chosen year
     * and month; February 2024 gives 29 entries and February 2023 gives 28.
     */
    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(MIN_YEAR + binding.mpvDialogYear.getSelected(), binding.mpvDialogMonth.getSelected(), 1);
        binding.mpvDialogDay.setData(numbers(1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), "日"));
    }

    /**
     * Builds the labels from..to with a zero before single digits, so numbers(1, 3, "月") gives
     * "01月", "02月", "03月"; the entry for value v is at index v - from.
     */
    private static List<String> numbers(int from, int to, String unit) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add((i < 10 ? "0" + i : String.valueOf(i)) + unit);
        }
        return list;
    }

    /**
     * 所选时间的毫秒值；不带时间时为所选日期的 0 点
     */
    private long selectedTime() {
        // Without time support, clear() zeroes every field, giving midnight of the chosen day;
        // with time support, the current instance keeps the present AM/PM.
        Calendar calendar = Calendar.getInstance();
        if (!builder.supportTime) {
            calendar.clear();
        }
        // The month index is already zero-based as Calendar expects, while the day index needs 1
        // added.
        calendar.set(MIN_YEAR + binding.mpvDialogYear.getSelected(), binding.mpvDialogMonth.getSelected(),
                binding.mpvDialogDay.getSelected() + 1);
        if (builder.supportTime) {
            // In twelve-hour mode only HOUR is set and AM_PM stays from the current time, so
            // picking "09时" at 15:00 yields 21:00.
            calendar.set(builder.twelveHour ? Calendar.HOUR : Calendar.HOUR_OF_DAY, binding.mpvDialogHour.getSelected());
            calendar.set(Calendar.MINUTE, binding.mpvDialogMinute.getSelected());
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
        }
        return calendar.getTimeInMillis();
    }

    @Override
    public void onClick(View v) {
        // The cancel buttons, and confirm without a listener, only close the dialog.
        if ((v == binding.tvDialogTopConfirm || v == binding.tvDialogBottomConfirm) && builder.listener != null) {
            builder.listener.onDateResult(selectedTime());
        }
        dismiss();
    }

    /**
     * Fluent options for MDatePicker; every setter returns the same Builder, and each build() call
     * creates a new dialog that keeps a reference to it. The defaults are: cancel on outside
     * touch, centred, date only, 24-hour, layout colours and no listener.
     */
    public static class Builder {
        private final Context context;
        private boolean canceledTouchOutside = true;
        /**
         * Only a value exactly equal to Gravity.BOTTOM puts the buttons in the title row; combined
         * flags such as BOTTOM | CENTER_HORIZONTAL use the bottom bar.
         */
        private int gravity = Gravity.CENTER;
        private boolean supportTime;
        /**
         * Only has an effect together with supportTime.
         */
        private boolean twelveHour;
        private int cancelTextColor;
        private int confirmTextColor;
        private int dateSelectTextColor;
        private int dateNormalTextColor;
        private OnDateResultListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setCanceledTouchOutside(boolean canceledTouchOutside) {
            this.canceledTouchOutside = canceledTouchOutside;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setSupportTime(boolean supportTime) {
            this.supportTime = supportTime;
            return this;
        }

        public Builder setTwelveHour(boolean twelveHour) {
            this.twelveHour = twelveHour;
            return this;
        }

        public Builder setCancelTextColor(int color) {
            this.cancelTextColor = color;
            return this;
        }

        public Builder setConfirmTextColor(int color) {
            this.confirmTextColor = color;
            return this;
        }

        public Builder setDateSelectTextColor(int color) {
            this.dateSelectTextColor = color;
            return this;
        }

        public Builder setDateNormalTextColor(int color) {
            this.dateNormalTextColor = color;
            return this;
        }

        public Builder setOnDateResultListener(OnDateResultListener listener) {
            this.listener = listener;
            return this;
        }

        public MDatePicker build() {
            return new MDatePicker(this);
        }
    }
}
