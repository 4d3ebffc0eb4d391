package ads.config;

import errors.ErrorCallback;
import logging.Logger;

/**
 * Listener interface for reporting internal SDK errors.
 *
 * <p>Default implementation forwards throwables to {@link Logger}.</p>
 */
public interface ErrorReportingListener extends ErrorCallback {

    @Override
    default void onError(Throwable throwable) {
        // Implementers that do not override this only log the throwable; nothing else is notified.
        Logger.report(throwable);
    }
}
