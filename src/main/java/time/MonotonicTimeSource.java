/*
 * Time source based on System.nanoTime, measured from baseNanos, which is captured when the class
 * loads. Readings, sums and differences are all in nanoseconds. Arithmetic is delegated to
 * DurationMath, and results are wrapped through ValueTimeMark.
 */
package time;

public final class MonotonicTimeSource implements TimeSource {
    public static final MonotonicTimeSource INSTANCE = new MonotonicTimeSource();
    public static final long baseNanos = System.nanoTime();

    @Override // time.TimeSource
    public TimeMark now() {
        return ValueTimeMark.Companion.fromReading(reading());
    }

    public final long plusNanos(long reading, long duration) {
        return ValueTimeMark.Companion.identity(DurationMath.plus(reading, TimeUnit.NANOSECONDS, duration));
    }

    public final long differenceNanos(long first, long second) {
        return DurationMath.minus(first, second, TimeUnit.NANOSECONDS);
    }

    public final long elapsedNanos(long mark) {
        return DurationMath.elapsed(nanoTimeSinceStart(), mark, TimeUnit.NANOSECONDS);
    }

    public long reading() {
        return ValueTimeMark.Companion.identity(nanoTimeSinceStart());
    }

    public final long nanoTimeSinceStart() {
        // Offset from class load: if baseNanos was 1_000_000 and nanoTime now reads 1_500_000,
        // this returns 500_000.
        return System.nanoTime() - baseNanos;
    }

    public String toString() {
        return "TimeSource(System.nanoTime())";
    }
}
