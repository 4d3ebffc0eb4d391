package core;

public final class CurrentVersion {
    public static final CurrentVersion instance = new CurrentVersion();

    /**
     * Builds a new Version on each call; the numbers are fixed.
     */
    public static final Version getCurrent() {
        return new Version(2, 3, 0);
    }
}
