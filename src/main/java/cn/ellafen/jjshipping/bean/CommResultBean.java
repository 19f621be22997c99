/*
 * An empty Serializable class with no fields or methods, so its instances carry no data.
 */
package cn.ellafen.jjshipping.bean;

import java.io.Serializable;

public class CommResultBean implements Serializable {
}
