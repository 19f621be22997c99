package cn.ellafen.jjshipping.eventbus;

/**
 * 消息类
 */

public class MessageEvent {
}
