// Stands in for DPCManager of the aigestudio "DatePicker" library: the shared lists of dates that
// get a decoration in the top-left or top-right corner of their cell.
package cn.aigestudio.datepicker.bizs.calendars;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DPCManager {

    private static DPCManager sInstance;

    private final Set<String> mDecorTL = new HashSet<>();
    private final Set<String> mDecorTR = new HashSet<>();

    public static synchronized DPCManager getInstance() {
        if (sInstance == null) {
            sInstance = new DPCManager();
        }
        return sInstance;
    }

    /** Dates written "yyyy-M-d", replacing the earlier list. */
    public void setDecorTL(List<String> dates) {
        set(mDecorTL, dates);
    }

    public void setDecorTR(List<String> dates) {
        set(mDecorTR, dates);
    }

    public boolean hasDecorTL(String date) {
        return mDecorTL.contains(date);
    }

    public boolean hasDecorTR(String date) {
        return mDecorTR.contains(date);
    }

    private static void set(Set<String> target, List<String> dates) {
        target.clear();
        if (dates != null) {
            for (String d : dates) {
                try {
                    String[] p = d.trim().split("-");
                    target.add(Integer.parseInt(p[0]) + "-" + Integer.parseInt(p[1]) + "-" + Integer.parseInt(p[2]));
                } catch (Exception e) {
                    target.add(d);
                }
            }
        }
    }
}
