package androidx.cardview;

public final class R {
  private R() {}

  public static final class attr {
    /** 背景颜色 */
    public static final int cardBackgroundColor=0x7f0400b2;
    /** 圆角半径 */
    public static final int cardCornerRadius=0x7f0400b3;
    /** 盒子阴影 */
    public static final int cardElevation=0x7f0400b4;
    public static final int cardMaxElevation=0x7f0400b6;
    public static final int cardPreventCornerOverlap=0x7f0400b7;
    /** 兼容内边距 */
    public static final int cardUseCompatPadding=0x7f0400b8;
    public static final int cardViewStyle=0x7f0400b9;
    /** 内边距 */
    public static final int contentPadding=0x7f04014e;
    public static final int contentPaddingBottom=0x7f04014f;
    public static final int contentPaddingLeft=0x7f040151;
    public static final int contentPaddingRight=0x7f040152;
    public static final int contentPaddingTop=0x7f040154;

    private attr() {}
  }

  public static final class color {
    /** 黑色背景 */
    public static final int cardview_dark_background=0x7f06005d;
    /** 白色背景 */
    public static final int cardview_light_background=0x7f06005e;
    public static final int cardview_shadow_end_color=0x7f06005f;
    public static final int cardview_shadow_start_color=0x7f060060;

    private color() {}
  }

  public static final class dimen {
    public static final int cardview_compat_inset_shadow=0x7f070062;
    /** 默认盒子阴影大小 */
    public static final int cardview_default_elevation=0x7f070063;
    /** 默认盒子圆角大小 */
    public static final int cardview_default_radius=0x7f070064;

    private dimen() {}
  }

  public static final class style {
    public static final int Base_CardView=0x7f13002b;

    public static final int CardView=0x7f13014a;

    public static final int CardView_Dark=0x7f13014b;
    public static final int CardView_Light=0x7f13014c;

    private style() {}
  }

  public static final class styleable {
    /** 背景颜色 */
    public static final int CardView_cardBackgroundColor=2;
    /** 圆角半径 */
    public static final int CardView_cardCornerRadius=3;
    /** 盒子阴影 */
    public static final int CardView_cardElevation=4;
    public static final int CardView_cardMaxElevation=5;
    public static final int CardView_cardPreventCornerOverlap=6;
    /** 兼容内边距 */
    public static final int CardView_cardUseCompatPadding=7;
    /** 内边距 */
    public static final int CardView_contentPadding=8;
    public static final int CardView_contentPaddingBottom=9;
    public static final int CardView_contentPaddingLeft=10;
    public static final int CardView_contentPaddingRight=11;
    public static final int CardView_contentPaddingTop=12;
    public static final int[] CardView={
      0x0101013f, 0x01010140, 0x7f0400b2, 0x7f0400b3,
      0x7f0400b4, 0x7f0400b6, 0x7f0400b7, 0x7f0400b8,
      0x7f04014e, 0x7f04014f, 0x7f040151, 0x7f040152,
      0x7f040154
    };

    /** @attr minHeight */
    public static final int CardView_android_minHeight=1;
    /** @attr minWidth */
    public static final int CardView_android_minWidth=0;

    private styleable() {}
  }
}
