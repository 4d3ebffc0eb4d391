/*
 * Two ints: one is a literal, and one is copied from R.raw.mn_sm_slow_alarm.
 */
package app.resources3;

public abstract class MiscRes {
	public static final int firebase_common_keep=2131951620;
	public static final int mn_sm_slow_alarm=R.raw.mn_sm_slow_alarm;
}
