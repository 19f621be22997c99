// Stands in for TagAliasCallback of the JPush push SDK: the answer to JPushInterface.setAlias.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    /** responseCode 0 means success. */
    void gotResult(int responseCode, String alias, Set<String> tags);
}
