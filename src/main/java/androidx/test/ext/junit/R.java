package androidx.test.ext.junit;

public final class R {
  private R() {}

  public static final class style {
    private style() {} // no inst

    public static int WhiteBackgroundDialogTheme = 0x7f1302dc;

    public static int WhiteBackgroundTheme = 0x7f1302dd;
  }

  public static final class id {
    private id() {} // no inst
    public static int view_tree_lifecycle_owner = 0x7f090358;
  }
}
