package cn.lorreren.octopus.moboxclippicture.activity;

import android.content.Context;

/**
 * Reports an event code with the caller's app name key.
 */
public interface EventReporter {
	void reportEvent(Context context, String code, String keyName);
}
