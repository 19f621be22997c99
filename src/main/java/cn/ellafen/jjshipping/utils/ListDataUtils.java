/*
 * Removes duplicate port history entries by port name, and sorts such entries newest first,
 * keeping at most three; the sort relies on TimeComparator comparing each bean's add time.
 */
package cn.ellafen.jjshipping.utils;

import cn.ellafen.jjshipping.bean.PortMessageBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ListDataUtils {

    /**
     * 将指定的list按港口名去重
     */
    public static List<PortMessageBean> removeDuplicate(List<PortMessageBean> hisDatas) {
        // A later entry with the same port name overwrites the earlier one, so the last occurrence
        // wins, and the result follows HashMap iteration order rather than input order.
        HashMap<String, PortMessageBean> maps = new HashMap<>();
        for (int i = 0; i < hisDatas.size(); i++) {
            maps.put(hisDatas.get(i).getC_PORT_NAM(), hisDatas.get(i));
        }
        Iterator<Map.Entry<String, PortMessageBean>> iter = maps.entrySet().iterator();
        List<PortMessageBean> hisDatas1 = new ArrayList<>();
        while (iter.hasNext()) {
            Map.Entry<String, PortMessageBean> entry = iter.next();
            entry.getKey();
            Object val = entry.getValue();
            hisDatas1.add((PortMessageBean) val);
        }
        return hisDatas1;
    }

    /**
     * 对指定集合按时间倒序排序，最多取前三条
     */
    private static List<PortMessageBean> filterHisDatas(List<PortMessageBean> hisDatas) {
        // 按按照时间倒序排序列表hisDatas
        Collections.sort(hisDatas, new TimeComparator());
        List<PortMessageBean> tempDatas = new ArrayList<>();
        // With four or more items only the first three are copied; with three or fewer, the sorted
        // input list itself is returned.
        if (hisDatas != null && hisDatas.size() > 3) {
            for (int i = 0; i < 3; i++) {
                tempDatas.add(hisDatas.get(i));
            }
        } else {
            tempDatas = hisDatas;
        }
        return tempDatas;
    }
}
