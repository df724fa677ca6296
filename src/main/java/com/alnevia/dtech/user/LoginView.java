/*
 * Outcomes reported by LoginPresenter and LoginCallback: success, failure, or the onUnicomRequired
 * stop.
 */
package com.alnevia.dtech.user;

public interface LoginView {
	public void onLoginSuccess();
	public void onLoginFailure();
	public void onUnicomRequired();
}
