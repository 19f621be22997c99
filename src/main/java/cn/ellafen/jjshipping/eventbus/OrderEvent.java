/*
 * Carries the new remind and collect states of one order as strings, using the value codes noted
 * on each field. Both start null, and nothing here requires either one to be set.
 */
package cn.ellafen.jjshipping.eventbus;

/**
 * 订单详情里提醒/收藏状态改变后发出的事件
 */
public class OrderEvent {

    private String remind;   // "1" 已提醒, "0" 未提醒
    private String collect;  // "是" 已收藏, "否" 未收藏

    public String getRemind() {
        return remind;
    }

    public void setRemind(String remind) {
        this.remind = remind;
    }

    public String getCollect() {
        return collect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }
}
