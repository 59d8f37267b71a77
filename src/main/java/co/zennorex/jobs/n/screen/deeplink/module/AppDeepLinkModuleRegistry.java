package co.zennorex.jobs.n.screen.deeplink.module;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.base.Utils;

import java.util.Arrays;
import java.util.Collections;

public final class AppDeepLinkModuleRegistry extends BaseRegistry {
  public AppDeepLinkModuleRegistry() {
    super(Collections.unmodifiableList(Arrays.asList(new DeepLinkEntry[0]
    )), Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}), new String[0]);
  }

  private static String matchIndex0() {
    return "";
  }
}
