/*
 * Binds nine font names to ints: seven are literals that rise down the list, while extrabold and
 * regular copy same-named R.font fields.
 */
package app.resources3;

public abstract class FontRes {
	public static final int mn_font_black=2131296265;
	public static final int mn_font_bold=2131296266;
	public static final int mn_font_extrabold=R.font.mn_font_extrabold;
	public static final int mn_font_extralight=2131296268;
	public static final int mn_font_light=2131296269;
	public static final int mn_font_medium=2131296270;
	public static final int mn_font_regular=R.font.mn_font_regular;
	public static final int mn_font_semibold=2131296272;
	public static final int mn_font_thin=2131296273;
}
