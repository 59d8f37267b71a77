/*
 * Supplies the deep-link dispatcher with a registry for this module that holds no link entries.
 */
package co.zennorex.jobs.n.screen.deeplink.module;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.base.Utils;

import java.util.Collections;

/**
 * The library module's links: LibraryDeepLinkModule declares none.
 */
public final class LibraryDeepLinkModuleRegistry extends BaseRegistry {
  /**
   * The base registry is built on an empty list of entries, so this module adds no links of its
   * own.
   */
  public LibraryDeepLinkModuleRegistry() {
    super(Collections.<DeepLinkEntry>emptyList(), Utils.readMatchIndexFromStrings(new String[]{""}), new String[0]);
  }
}
