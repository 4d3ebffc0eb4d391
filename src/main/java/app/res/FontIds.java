package app.res;

/**
 * Seven fields are constants copied into callers at compile time. mn_font_bold and mn_font_regular
 * are blank finals set below and read at run time.
 */
public abstract class FontIds {

    /**
     * Tied to the resource '@font/mn_font_black'
     */
    public static final int mn_font_black = 2131296265;

    /**
     * Tied to the resource '@font/mn_font_bold'
     */
    public static final int mn_font_bold;

    /**
     * Tied to the resource '@font/mn_font_extrabold'
     */
    public static final int mn_font_extrabold = 2131296267;

    /**
     * Tied to the resource '@font/mn_font_extralight'
     */
    public static final int mn_font_extralight = 2131296268;

    /**
     * Tied to the resource '@font/mn_font_light'
     */
    public static final int mn_font_light = 2131296269;

    /**
     * Tied to the resource '@font/mn_font_medium'
     */
    public static final int mn_font_medium = 2131296270;

    /**
     * Tied to the resource '@font/mn_font_regular'
     */
    public static final int mn_font_regular;

    /**
     * Tied to the resource '@font/mn_font_semibold'
     */
    public static final int mn_font_semibold = 2131296272;

    /**
     * Tied to the resource '@font/mn_font_thin'
     */
    public static final int mn_font_thin = 2131296273;

    static {
        // Fills 2131296266, between black and extrabold. With 2131296271 for regular, the nine
        // font ids run 2131296265 to 2131296273 without a gap.
        mn_font_bold = 2131296266;
        mn_font_regular = 2131296271;
    }
}
