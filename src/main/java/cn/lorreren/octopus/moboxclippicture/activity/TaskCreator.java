/*
 * Single-method interface whose implementations get a Context along with the channel code and app
 * name.
 */
package cn.lorreren.octopus.moboxclippicture.activity;

import android.content.Context;

/**
 * Creates the capture task for a channel code and the caller's app name.
 */
public interface TaskCreator {
	void createTask(Context context, String channelCode, String appName);
}
