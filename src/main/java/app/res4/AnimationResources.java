/*
 * Declares integer ID constants named after animation resources, one public static final field per
 * name. The class is abstract and has no methods, so it is never instantiated and is only read
 * statically. Most fields are compile-time constants, which the compiler copies into any class
 * that reads them. Exactly two are instead blank finals set in the static initializer at the end.
 */
package app.res4;

public abstract class AnimationResources {
  /**
   * Values rise with declaration order but are not contiguous: abc_tooltip_exit is 0x7f01000b and
   * the next field is 0x7f010010. An ID therefore cannot be derived from its neighbour by adding
   * one.
   */
  public static final int abc_fade_in = 0x7f010000;

  public static final int abc_fade_out = 0x7f010001;

  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static final int abc_popup_enter = 0x7f010003;

  public static final int abc_popup_exit = 0x7f010004;

  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static final int abc_slide_in_bottom = 0x7f010006;

  public static final int abc_slide_in_top = 0x7f010007;

  public static final int abc_slide_out_bottom = 0x7f010008;

  public static final int abc_slide_out_top = 0x7f010009;

  public static final int abc_tooltip_enter = 0x7f01000a;

  public static final int abc_tooltip_exit = 0x7f01000b;

  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010010;

  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010011;

  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010012;

  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010013;

  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010014;

  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010015;

  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010016;

  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010017;

  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010018;

  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010019;

  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01001a;

  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01001b;

  public static final int design_bottom_sheet_slide_in = 0x7f01001c;

  public static final int design_bottom_sheet_slide_out = 0x7f01001d;

  public static final int design_snackbar_in = 0x7f01001e;

  public static final int design_snackbar_out = 0x7f01001f;

  public static final int fragment_fast_out_extra_slow_in = 0x7f010024;

  public static final int linear_indeterminate_line1_head_interpolator = 0x7f010025;

  public static final int linear_indeterminate_line1_tail_interpolator = 0x7f010026;

  public static final int linear_indeterminate_line2_head_interpolator = 0x7f010027;

  public static final int linear_indeterminate_line2_tail_interpolator = 0x7f010028;

  public static final int m3_bottom_sheet_slide_in = 0x7f010029;

  public static final int m3_bottom_sheet_slide_out = 0x7f01002a;

  public static final int m3_motion_fade_enter = 0x7f01002b;

  public static final int m3_motion_fade_exit = 0x7f01002c;

  public static final int m3_side_sheet_enter_from_left = 0x7f01002d;

  public static final int m3_side_sheet_enter_from_right = 0x7f01002e;

  public static final int m3_side_sheet_exit_to_left = 0x7f01002f;

  public static final int m3_side_sheet_exit_to_right = 0x7f010030;

  public static final int mtrl_bottom_sheet_slide_in = 0x7f010033;

  public static final int mtrl_bottom_sheet_slide_out = 0x7f010034;

  public static final int mtrl_card_lowers_interpolator = 0x7f010035;

  public static final int nav_default_enter_anim = 0x7f010036;

  public static final int nav_default_exit_anim = 0x7f010037;

  public static final int nav_default_pop_enter_anim = 0x7f010038;

  public static final int nav_default_pop_exit_anim = 0x7f010039;

  public static final int qw_cmn_fall_down = 0x7f01003a;

  public static final int qw_cmn_from_left = 0x7f01003b;

  /**
   * Left blank here and given its value in the static block. Its reads are not inlined, and it
   * cannot appear as a switch case label or an annotation argument.
   */
  public static final int qw_cmn_from_right;

  public static final int qw_cmn_scale_up = 0x7f01003d;

  /**
   * Like qw_cmn_from_right, this is a blank final set in the static block, so callers read its
   * value from this class at run time.
   */
  public static final int qw_cmn_to_left;

  public static final int qw_cmn_to_right = 0x7f01003f;

  // Assigned at class initialization rather than as compile-time constants.
  static {
    // Each blank final must be assigned exactly once before class initialization completes. These
    // two values fill the ascending sequence between qw_cmn_from_left and qw_cmn_to_right.
    qw_cmn_from_right = 0x7f01003c;
    qw_cmn_to_left = 0x7f01003e;
  }
}
