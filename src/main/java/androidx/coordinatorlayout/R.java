package androidx.coordinatorlayout;

public final class R {
  private R() {}

  public static final class attr {
    public static final int coordinatorLayoutStyle=0x7f040159;
    public static final int keylines=0x7f0402dd;
    public static final int layout_anchor=0x7f0402ea;
    public static final int layout_anchorGravity=0x7f0402eb;
    public static final int layout_behavior=0x7f0402ed;
    public static final int layout_dodgeInsetEdges=0x7f04031a;
    public static final int layout_insetEdge=0x7f040327;
    public static final int layout_keyline=0x7f040328;
    public static final int statusBarBackground=0x7f0404eb;

    private attr() {}
  }

  public static final class id {
    public static final int bottom=0x7f0a012e;
    public static final int end=0x7f0a0237;
    public static final int left=0x7f0a0416;
    public static final int none=0x7f0a04b5;
    public static final int right=0x7f0a054b;
    public static final int start=0x7f0a061e;
    public static final int top=0x7f0a0694;

    private id() {}
  }

  public static final class style {
    public static final int Widget_Support_CoordinatorLayout=0x7f13056b;

    private style() {}
  }

  public static final class styleable {
    public static final int[] CoordinatorLayout={
      0x7f0402dd, 0x7f0404eb
    };
    public static final int CoordinatorLayout_keylines=0;
    public static final int[] CoordinatorLayout_Layout={
      0x010100b3, 0x7f0402ea, 0x7f0402eb, 0x7f0402ed,
      0x7f04031a, 0x7f040327, 0x7f040328
    };

    public static final int CoordinatorLayout_Layout_android_layout_gravity=0;

    public static final int CoordinatorLayout_Layout_layout_anchor=1;

    public static final int CoordinatorLayout_Layout_layout_anchorGravity=2;

    public static final int CoordinatorLayout_Layout_layout_behavior=3;

    public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges=4;

    public static final int CoordinatorLayout_Layout_layout_insetEdge=5;

    public static final int CoordinatorLayout_Layout_layout_keyline=6;

    public static final int CoordinatorLayout_statusBarBackground=1;

    private styleable() {}
  }
}
