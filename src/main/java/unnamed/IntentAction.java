/*
 * Stores the given Intent for a launch action; the LaunchCallback argument is not kept.
 */
package unnamed;

import android.content.Intent;

public final class IntentAction extends BaseAction {
	public final Intent intent;

	public IntentAction(Intent intent, LaunchCallback callback) {
		this.intent = intent;
	}

	@Override
	public final void launch() {
		Intent current = this.intent;
		if (current != null) {
			throw null;
		}
	}
}
