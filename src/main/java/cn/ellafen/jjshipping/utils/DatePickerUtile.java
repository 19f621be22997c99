/*
 * Passes the top-left and top-right decoration lists to the shared calendar manager, then gives
 * the picker a new decor so that it draws them.
 */
package cn.ellafen.jjshipping.utils;

import cn.aigestudio.datepicker.bizs.calendars.DPCManager;
import cn.aigestudio.datepicker.bizs.decors.DPDecor;
import cn.aigestudio.datepicker.views.DatePicker;

import java.util.List;

public class DatePickerUtile {

    public static void setDecor(List<String> tmpTL, List<String> tmpTR, DatePicker dp) {
        DPCManager.getInstance().setDecorTL(tmpTL);
        DPCManager.getInstance().setDecorTR(tmpTR);
        dp.setDPDecor(new DPDecor());
    }
}
