/*
 * Anything that can produce the current kotlin TimeMark on demand.
 */
package time;

import kotlin.time.TimeMark;

public abstract interface TimeSource {
    TimeMark now();
}
