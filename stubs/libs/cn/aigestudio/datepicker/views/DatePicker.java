// Stands in for DatePicker of the aigestudio "DatePicker" library: draws one month (the current
// one) as a 7-column grid, with the DPDecor corner marks for the dates listed in DPCManager.
package cn.aigestudio.datepicker.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import cn.aigestudio.datepicker.bizs.calendars.DPCManager;
import cn.aigestudio.datepicker.bizs.decors.DPDecor;

import java.util.Calendar;

/**
 * Only the month current when the view was built is drawn, and touches are ignored; the library's
 * picker can move to other months and lets the user pick a day.
 */
public class DatePicker extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mRect = new Rect();
    private final int mYear, mMonth;
    private DPDecor mDecor;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar c = Calendar.getInstance();
        mYear = c.get(Calendar.YEAR);
        mMonth = c.get(Calendar.MONTH) + 1;
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Sets the decoration and redraws, so the current DPCManager lists show. */
    public void setDPDecor(DPDecor decor) {
        mDecor = decor;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(width * 6 / 7, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        int first = c.get(Calendar.DAY_OF_WEEK) - 1;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int cw = getWidth() / 7;
        int ch = getHeight() / 6;
        if (cw <= 0 || ch <= 0) {
            return;
        }
        mPaint.setTextSize(ch / 3f);
        DPCManager manager = DPCManager.getInstance();
        for (int day = 1; day <= days; day++) {
            int i = first + day - 1;
            int left = (i % 7) * cw;
            int top = (i / 7) * ch;
            mPaint.setColor(Color.DKGRAY);
            canvas.drawText(String.valueOf(day), left + cw / 2f, top + ch / 2f + mPaint.getTextSize() / 3, mPaint);
            if (mDecor == null) {
                continue;
            }
            String date = mYear + "-" + mMonth + "-" + day;
            if (manager.hasDecorTL(date)) {
                mRect.set(left, top, left + cw / 2, top + ch / 2);
                mDecor.drawDecorTL(canvas, mRect, mPaint, date);
            }
            if (manager.hasDecorTR(date)) {
                mRect.set(left + cw / 2, top, left + cw, top + ch / 2);
                mDecor.drawDecorTR(canvas, mRect, mPaint, date);
            }
        }
    }
}
