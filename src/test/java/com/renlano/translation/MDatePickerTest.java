package com.renlano.translation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.midedor.mdatepicker.MDatePicker;
import com.midedor.mdatepicker.R;
import com.renlano.translation.host.Wait;
import com.renlano.translation.ui.activity.AddEditChildActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.GregorianCalendar;

/** The birthday picker of the add screen: wheels dragged by rows, the result in milliseconds. */
@RunWith(RobolectricTestRunner.class)
public class MDatePickerTest {

    /** Drags a wheel by the given number of rows (positive: downwards, to earlier values). */
    private static void drag(View wheel, float rows) {
        // One row is taken as a fifth of the wheel's height. For example, a 500 px wheel dragged 2
        // rows moves 200 px.
        float step = wheel.getHeight() / 5f * rows;
        long t = SystemClock.uptimeMillis();
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f;
        // Down, move and up all share one down time and one x. Only y changes, by step.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y + step, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y + step, 0));
    }

    @Test
    public void confirmGivesThePickedDateInMillisecondsAndCancelGivesNothing() {
        AddEditChildActivity screen = Robolectric.buildActivity(AddEditChildActivity.class).setup().get();
        screen.findViewById(com.renlano.translation.R.id.petBirthday).performClick();
        MDatePicker shown = (MDatePicker) ShadowDialog.getLatestDialog();
        Wait.idle();
        // The add screen's picker has no hour wheel and no bottom bar; its buttons sit at the top.
        assertEquals(View.GONE, shown.findViewById(R.id.mpvDialogHour).getVisibility());
        assertEquals(View.GONE, shown.findViewById(R.id.llDialogBottom).getVisibility());
        shown.findViewById(R.id.tvDialogTopCancel).performClick();
        assertFalse(shown.isShowing());
        // Cancel leaves the birthday field empty.
        assertEquals("", ((TextView) screen.findViewById(com.renlano.translation.R.id.petBirthday)).getText().toString());

        // The same builder calls as the add screen, with a listener that keeps the result.
        long[] result = {0};
        // The builder is called directly only to capture the result. The add screen's own listener
        // writes to its text field instead.
        MDatePicker picker = MDatePicker.create(screen).setCanceledTouchOutside(true)
                .setGravity(android.view.Gravity.BOTTOM).setSupportTime(false).setTwelveHour(true)
                .setOnDateResultListener(date -> result[0] = date).build();
        picker.show();
        Wait.idle();
        drag(picker.findViewById(R.id.mpvDialogYear), 1000);   // to the first year, 1900
        drag(picker.findViewById(R.id.mpvDialogMonth), -20);   // to December
        drag(picker.findViewById(R.id.mpvDialogDay), -40);     // to the 31st
        // The day is picked after December, so the 31st exists. The year change that follows keeps
        // December 29.
        drag(picker.findViewById(R.id.mpvDialogDay), 2);       // two rows back: the 29th
        // 1.2 rows settles on one row, so the year moves from 1900 to 1901.
        drag(picker.findViewById(R.id.mpvDialogYear), -1.2f); // one row on: 1901
        picker.findViewById(R.id.tvDialogTopConfirm).performClick();
        // Months start at 0 in GregorianCalendar, so 11 is December. The result is the local
        // midnight of that day.
        assertEquals(new GregorianCalendar(1901, 11, 29).getTimeInMillis(), result[0]);
        assertFalse(picker.isShowing());
    }
}
