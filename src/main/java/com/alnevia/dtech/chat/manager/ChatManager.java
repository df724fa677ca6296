/*
 * Lazily created, process-wide singleton that keeps a list of open activities and exposes a
 * session provider. getInstance is synchronized, so concurrent first calls still build only one
 * instance.
 */
package com.alnevia.dtech.chat.manager;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import com.alnevia.dtech.chat.connection.ChatConnection;

public class ChatManager {

	private static final String TAG = ChatManager.class.getSimpleName();
	private static ChatManager instance = null;

	protected Context context = null;
	/** 标识是否初始化完成。*/
	private boolean initialized = false;

	protected SessionProvider provider;

	protected ChatConnection connection = null;

	private List<Activity> activities = new ArrayList<Activity>();

	private ChatManager() {
	}

	public void addActivity(Activity activity) {
		// Duplicates are ignored and new activities go to the front, so index 0 is the most
		// recently added one.
		if (!activities.contains(activity)) {
			activities.add(0, activity);
		}
	}

	public void removeActivity(Activity activity) {
		activities.remove(activity);
	}

	public static synchronized ChatManager getInstance() {
		if (instance == null) {
			instance = new ChatManager();
		}
		return instance;
	}

	public SessionProvider getProvider() {
		return provider;
	}
}
