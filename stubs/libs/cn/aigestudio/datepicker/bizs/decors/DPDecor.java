// Stands in for DPDecor of the aigestudio "DatePicker" library: draws the corner decorations of a
// day cell. The default draws a small dot; a subclass may draw something else.
package cn.aigestudio.datepicker.bizs.decors;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * The library's own DPDecor draws nothing in these methods and leaves the marks to subclasses;
 * this stub draws dots.
 */
public class DPDecor {

    /** rect is the top-left quarter of the cell of the day "data" ("yyyy-M-d"). */
    public void drawDecorTL(Canvas canvas, Rect rect, Paint paint, String data) {
        paint.setColor(Color.parseColor("#2E8BF0"));
        canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 6f, paint);
    }

    /** rect is the top-right quarter of the cell of the day "data" ("yyyy-M-d"). */
    public void drawDecorTR(Canvas canvas, Rect rect, Paint paint, String data) {
        paint.setColor(Color.parseColor("#F05A2E"));
        canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 6f, paint);
    }
}
