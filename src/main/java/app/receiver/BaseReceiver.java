package app.receiver;

import android.content.BroadcastReceiver;

/**
 * Base class for receiving Android broadcasts.
 *
 * <p>Subclasses override {@code onReceive} to process incoming intents.</p>
 */
public abstract class BaseReceiver extends BroadcastReceiver {
}
