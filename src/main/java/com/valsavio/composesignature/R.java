package com.valsavio.composesignature;

/**
 * Helper class used to reference {@link android.content.Context#getResources()} items,
 * which can then be used to access the underlying items.
 */
public final class R {
  private R() {
    // no-op
  }

  public static final class drawable {
    private drawable() {
      // no-op
    }

    public static int ic_eraser = 0x7f070da1;

    public static int ic_sign = 0x7f070daf;
  }
}
