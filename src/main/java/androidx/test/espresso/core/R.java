package androidx.test.espresso.core;

public final class R {
  private R() {}

  public static final class id {
    public static int view_tree_lifecycle_owner = 0x7f090358;

    private id() {}
  }

  public static final class style {
    public static int WhiteBackgroundDialogTheme = 0x7f1302dc;

    public static int WhiteBackgroundTheme = 0x7f1302dd;

    private style() {}
  }
}
