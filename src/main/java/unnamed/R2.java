/*
 * Defines integer resource identifiers as compile-time constants, grouped in nested classes by
 * kind: dimensions, colors, strings, layouts, view ids, drawables, styles, styleable indexes,
 * attributes and animations. Because each value is a static final int literal, Java inlines it
 * into any code that reads it, so a change here reaches callers only after they are recompiled.
 * The values are only useful while they equal the identifiers the Android build assigns to the
 * same resources.
 */
package unnamed;

public final class R2 {
	public static final class Dimen {
		public static final int tag_activity_horizontal_margin = 2131230833;
		public static final int tag_activity_vertical_margin = 2131230834;
	}
	public static final class Color2 {
		public static final int common_tag_kuang = 2131427426;
		public static final int common_tag_text_color = 2131427674;
		public static final int common_tag_33cc66 = 2131427425;
		public static final int common_tag_white = 2131427427;
	}
	public static final class StringRes {
		/**
		 * String ids are read with Resources.getString, which throws Resources.NotFoundException
		 * if the built resources hold no string with that id.
		 */
		public static final int app_name = 2131296868;
		public static final int common_pull_load_fail = 2131296928;
		public static final int common_pull_load_succeed = 2131296929;
		public static final int common_pull_loading = 2131296930;
		public static final int common_pull_pullup_to_load = 2131296931;
		public static final int common_pull_refresh_fail = 2131296932;
		public static final int common_pull_refresh_succeed = 2131296933;
		public static final int common_pull_refreshing = 2131296934;
		public static final int common_pull_release_to_load = 2131296935;
		public static final int common_pull_release_to_refresh = 2131296936;
		public static final int common_pull_to_refresh = 2131296937;
	}
	
	public static final class Layout2 {
		public static final int common_pull_load_more = 2130968786;
		public static final int common_pull_refresh_head = 2130968787;
		public static final int common_tag_activity_main2= 2130968788;
		public static final int common_tag_textview= 2130968789;
		public static final int common_tag_view= 2130968790;
	}
	
	/**
	 * View ids are passed to findViewById, which returns null when the inflated layout has no view
	 * with that id.
	 */
	public static final class Id2 {
		
		public static final int loadmore_view = 2131494034;
		public static final int pullup_icon = 2131494035;
		public static final int loading_icon = 2131494036;
		public static final int loadstate_tv = 2131494037;
		public static final int loadstate_iv = 2131494038;
		public static final int head_view = 2131494039;
		public static final int state_iv_rela = 2131494040;
		public static final int state_tv0 = 2131494041;
		public static final int state_tv = 2131494042;
		public static final int pull_icon = 2131494043;
		public static final int refreshing_icon = 2131494044;
		public static final int state_iv_result = 2131494045;
		public static final int common_tag_container_view = 2131494046;
		public static final int common_tv_tag = 2131494047;
		public static final int common_container_view = 2131494048;
		public static final int common_iv_more_view  = 2131494049;
		
	}
	public static final class Drawable2 {
		public static final int ic_launcher = 2130838143;
		public static final int common_pull_down = 2130837845;
		public static final int common_pull_down_refreshing = 2130837846;
		public static final int common_pull_failed = 2130837847;
		public static final int common_pull_refresh_failed = 2130837848;
		public static final int common_pull_refresh_succeed = 2130837849;
		public static final int common_pull_refreshing = 2130837850;
		public static final int common_pull_succeed = 2130837851;
		public static final int common_pull_up = 2130837852;
		public static final int common_tab_down_nor = 2130837853;
		public static final int common_tab_down_selected = 2130837854;
		public static final int common_tab_up_nor = 2130837855;
		public static final int common_tab_up_selected= 2130837856;
		public static final int common_tag_down= 2130837857;
		public static final int common_tag_green_bg= 2130837858;
		public static final int common_tag_green_nor= 2130837859;
		public static final int common_tag_green_selected= 2130837860;
		public static final int common_tag_no_right= 2130837861;
		public static final int common_tag_up= 2130837862;
	}
	public static final class Style {
		public static final int AppBaseTheme = 2131165184;
		public static final int AppTheme = 2131165194;
	}
	/**
	 * These constants are positions in the CommonTagLayout array, not resource ids: taglineSpacing
	 * is 0 because the array's first entry equals Attr.taglineSpacing.
	 */
	public static final class Styleable {
		public static final int CommonTagLayout_tagSpacing = 1;
		public static final int CommonTagLayout_tagcolumnSize = 4;
		public static final int CommonTagLayout_tagisFixed = 2;
		public static final int CommonTagLayout_tagisclick = 3;
		public static final int CommonTagLayout_taglineSpacing = 0;
		public static final int CommonTagLayout_tagrowSize = 5;
		/**
		 * Entries ascend and match Attr one to one: index 1 holds Attr.tagSpacing, 2 tagisFixed, 3
		 * tagisclick, 4 tagcolumnSize and 5 tagrowSize. Adding an attribute means inserting it in
		 * sorted position, as obtainStyledAttributes requires, and renumbering every index after
		 * it.
		 */
		public static final int[] CommonTagLayout = { 2130771970, 2130771971, 2130771972, 2130771973, 2130771974, 2130771975 };
	}
	/**
	 * Each attribute id here must also appear in Styleable.CommonTagLayout for a TypedArray read
	 * by index to find it.
	 */
	public static final class Attr {
		public static final int tagSpacing = 2130771971;
		public static final int tagcolumnSize = 2130771974;
		public static final int tagisFixed = 2130771972;
		public static final int tagisclick = 2130771973;
		public static final int taglineSpacing = 2130771970;
		public static final int tagrowSize = 2130771975;
	}
	/**
	 * Animation ids usable with AnimationUtils.loadAnimation.
	 */
	public static final class Anim {
		public static final int common_pull_reverse_anim = 2131034116;
		public static final int common_pull_rotating = 2131034117;
		public static final int common_pull_translation = 2131034118;
	}
}
