/*
 * Builds a deep link dispatcher from the app's link registry and the library's link registry. Both
 * are handed to the base delegate as one list, with the app registry first.
 */
package co.zennorex.jobs.n.screen.deeplink;

import co.zennorex.jobs.n.screen.deeplink.module.AppDeepLinkModuleRegistry;
import co.zennorex.jobs.n.screen.deeplink.module.LibraryDeepLinkModuleRegistry;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;
import com.airbnb.deeplinkdispatch.BaseRegistry;

import java.util.Arrays;
import java.util.Map;

public final class DeepLinkDelegate extends BaseDeepLinkDelegate {
  public DeepLinkDelegate(AppDeepLinkModuleRegistry appRegistry, LibraryDeepLinkModuleRegistry appLibRegistry) {
    // Casting each registry to BaseRegistry fixes the element type of the list that Arrays.asList
    // builds.
    super(Arrays.asList((BaseRegistry)appRegistry, (BaseRegistry)appLibRegistry));
  }

  /**
   * Takes the same two registries, plus a map of default parameters that is passed to the base
   * delegate unchanged.
   */
  public DeepLinkDelegate(AppDeepLinkModuleRegistry appRegistry,
    LibraryDeepLinkModuleRegistry appLibRegistry, Map<String, String> defaultParameters) {
    super(Arrays.asList((BaseRegistry)appRegistry, (BaseRegistry)appLibRegistry), defaultParameters);
  }
}
