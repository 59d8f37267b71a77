package co.zennorex.jobs.n.screen.deeplink.module;

import co.zennorex.jobs.n.MainActivity;
import co.zennorex.jobs.n.data.NotificationDeepLink;
import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.base.Utils;

import java.util.Arrays;
import java.util.Collections;

/**
 * The app's links: a notification's detail and the web links to a job or a company, all handed to
 * MainActivity, whose navigation host opens them.
 */
public final class AppDeepLinkModuleRegistry extends BaseRegistry {
  public AppDeepLinkModuleRegistry() {
    super(Collections.unmodifiableList(Arrays.asList(new DeepLinkEntry[]{
      new DeepLinkEntry(NotificationDeepLink.URL_DETAIL, MainActivity.class),
      new DeepLinkEntry("https://jobs.example/{region}/{type}/{id}", MainActivity.class)}
    )), Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}), new String[0]);
  }

  private static String matchIndex0() {
    return "";
  }
}
