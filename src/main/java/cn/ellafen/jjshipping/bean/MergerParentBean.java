/*
 * Groups a raw parent list with a list of TrunkCommDetailBean.Dd1msgBean entries and a flag for
 * whether child containers are present. The flag is set separately and is never checked against
 * either list.
 */
package cn.ellafen.jjshipping.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 合并父类Bean
 */
public class MergerParentBean implements Serializable {
    private boolean isDD; //是否包含从集装箱
    /**
     * A raw List, so element types are not checked at compile time and callers must cast what they
     * read.
     */
    private List parentlist;
    private List<TrunkCommDetailBean.Dd1msgBean> dd1msgList;

    public boolean isDD() {
        return isDD;
    }

    public void setDD(boolean DD) {
        isDD = DD;
    }

    public List getParentlist() {
        return parentlist;
    }

    public void setParentlist(List parentlist) {
        this.parentlist = parentlist;
    }

    public void setDd1msgList(List<TrunkCommDetailBean.Dd1msgBean> dd1msgList) {
        this.dd1msgList = dd1msgList;
    }

    public List<TrunkCommDetailBean.Dd1msgBean> getDd1msgList() {
        return dd1msgList;
    }

    @Override
    public String toString() {
        // Prints both lists through their own toString under the label MergerTrunkCommDetailBean
        // and leaves out isDD.
        return "MergerTrunkCommDetailBean{" +
                "parentlist=" + parentlist +
                ", dd1msgList=" + dd1msgList +
                '}';
    }
}
