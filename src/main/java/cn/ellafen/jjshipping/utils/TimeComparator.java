/*
 * Orders ship-name or port beans newest first by comparing their history add times with the
 * arguments swapped.
 */
package cn.ellafen.jjshipping.utils;

import cn.ellafen.jjshipping.bean.PortMessageBean;
import cn.ellafen.jjshipping.bean.ShipNameBean;

import java.util.Comparator;

public class TimeComparator<T> implements Comparator<T> {
    @Override
    public int compare(T t, T t1) {
        // 按添加时间倒序排列
        int flag = 0;
        // Dispatches on the first argument's simple class name; any other type leaves flag at 0,
        // so every pair counts as equal.
        switch (t.getClass().getSimpleName()) {
            case "ShipNameBean":
                ShipNameBean sp1 = (ShipNameBean) t;
                ShipNameBean sp2 = (ShipNameBean) t1;
                flag = sp2.getHisAddTime().compareTo(sp1.getHisAddTime());
                break;
            case "PortMessageBean":
                PortMessageBean po1 = (PortMessageBean) t;
                PortMessageBean po2 = (PortMessageBean) t1;
                flag = po2.getHisAddTime().compareTo(po1.getHisAddTime());
                break;
        }
        return flag;
    }
}
