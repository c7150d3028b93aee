// Plain stand-in for the JPush push SDK: the alias callback the app implements.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
	void gotResult(int responseCode, String alias, Set<String> tags);
}
