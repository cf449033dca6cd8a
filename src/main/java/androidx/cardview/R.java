package androidx.cardview;

public final class R {
	public static final class color {
		public static final int cardview_dark_background = 0x7f060029;
		public static final int cardview_light_background = 0x7f06002a;
		public static final int cardview_shadow_end_color = 0x7f06002b;
		public static final int cardview_shadow_start_color = 0x7f06002c;

		private color() {
		}
	}

	public static final class dimen {
		public static final int cardview_compat_inset_shadow = 0x7f070051;
		public static final int cardview_default_elevation = 0x7f070052;
		public static final int cardview_default_radius = 0x7f070053;

		private dimen() {
		}
	}

	public static final class style {
		public static final int Base_CardView = 0x7f10000d;
		/** CardView default style. */
		public static final int CardView = 0x7f1000da;
		/** CardView dark theme style. */
		public static final int CardView_Dark = 0x7f1000db;
		/** CardView light theme style. */
		public static final int CardView_Light = 0x7f1000dc;

		private style() {
		}
	}

	private R() {
	}

	public static final class attr {
		/**
		 * Background color for CardView.
		 */
		public static final int cardBackgroundColor = 0x7f040078;
		/**
		 * Corner radius for CardView.
		 */
		public static final int cardCornerRadius = 0x7f040079;
		/**
		 * Elevation for CardView.
		 */
		public static final int cardElevation = 0x7f04007a;
		/**
		 * Maximum elevation for CardView.
		 */
		public static final int cardMaxElevation = 0x7f04007c;
		/**
		 * Whether CardView adds extra padding to content to avoid corner overlaps.
		 */
		public static final int cardPreventCornerOverlap = 0x7f04007d;
		/**
		 * Whether CardView adds compat padding to content.
		 */
		public static final int cardUseCompatPadding = 0x7f04007e;
		/**
		 * CardView inner content padding.
		 */
		public static final int contentPadding = 0x7f0400cf;
		public static final int contentPaddingBottom = 0x7f0400d0;
		public static final int contentPaddingLeft = 0x7f0400d1;
		public static final int contentPaddingRight = 0x7f0400d2;
		/**
		 * CardView inner content top padding.
		 */
		public static final int contentPaddingTop = 0x7f0400d3;
		/**
		 * default CardView style
		 */
		public static final int cardViewStyle = 0x7f04007f;

		private attr() {
		}
	}

	public static final class styleable {
		public static final int[] CardView = { 0x0101013f, 0x01010140,
				0x7f040078, 0x7f040079, 0x7f04007a, 0x7f04007c, 0x7f04007d,
				0x7f04007e, 0x7f0400cf, 0x7f0400d0, 0x7f0400d1, 0x7f0400d2,
				0x7f0400d3 };
		/**
		 * <code>CardView_android_minHeight</code> : 1
		 */
		public static final int CardView_android_minHeight = 1;
		/**
		 * <code>CardView_android_minWidth</code> : 0
		 */
		public static final int CardView_android_minWidth = 0;
		/**
		 * Background color for CardView.
		 */
		public static final int CardView_cardBackgroundColor = 2;
		/**
		 * Corner radius for CardView.
		 */
		public static final int CardView_cardCornerRadius = 3;
		/**
		 * Elevation for CardView.
		 */
		public static final int CardView_cardElevation = 4;
		/**
		 * Maximum elevation for CardView.
		 */
		public static final int CardView_cardMaxElevation = 5;
		/**
		 * Whether CardView adds extra padding to content to avoid corner overlaps.
		 */
		public static final int CardView_cardPreventCornerOverlap = 6;
		/**
		 * Whether CardView adds compat padding to content.
		 */
		public static final int CardView_cardUseCompatPadding = 7;
		/**
		 * CardView inner content padding.
		 */
		public static final int CardView_contentPadding = 8;
		public static final int CardView_contentPaddingBottom = 9;
		public static final int CardView_contentPaddingLeft = 10;
		public static final int CardView_contentPaddingRight = 11;
		/**
		 * CardView inner content top padding.
		 */
		public static final int CardView_contentPaddingTop = 12;

		private styleable() {
		}
	}
}
