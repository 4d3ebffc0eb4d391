/*
 * Immutable value holder for one startup measurement. The constructor fixes the start time, the
 * duration and the completion flag. Equality, hashing and the text form use exactly those three
 * fields.
 */
package ads.config;

/**
 * Startup timing: start time, duration and whether startup finished.
 */
public final class StartupMetrics {

    private final long startTime;
    private final long duration;
    private final boolean isFinished;

    public StartupMetrics(long startTime, long duration, boolean isFinished) {
        this.startTime = startTime;
        this.duration = duration;
        this.isFinished = isFinished;
    }

    public final long getStartTime() {
        return this.startTime;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final boolean isFinished() {
        return this.isFinished;
    }

    @Override
    public String toString() {
        return "StartupMetrics(" +
               "startTime=" + this.startTime +
               ", duration=" + this.duration +
               ", isFinished=" + this.isFinished +
               ')';
    }

    @Override
    public int hashCode() {
        // Fields are combined with the multiplier 31, so startTime 1, duration 2 and finished true
        // give (1*31+2)*31+1 = 1024.
        int result = Long.hashCode(this.startTime);
        result = result * 31 + Long.hashCode(this.duration);
        result = result * 31 + (this.isFinished ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so a null argument compares unequal without a separate
        // check.
        if (!(other instanceof StartupMetrics)) {
            return false;
        }
        StartupMetrics that = (StartupMetrics) other;
        return this.startTime == that.startTime
               && this.duration == that.duration
               && this.isFinished == that.isFinished;
    }
}
