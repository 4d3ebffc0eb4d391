/*
 * Builds a new KotlinVersion from the fixed components 2, 3 and 0 on every call.
 */
package core;

import kotlin.KotlinVersion;

public final class CurrentVersion {
    public static final CurrentVersion instance = new CurrentVersion();

    public static final KotlinVersion getCurrent() {
        return new KotlinVersion(2, 3, 0);
    }
}
