/*
 * Sends UI events to Firebase Analytics. Each call builds a Bundle holding the item id, a fixed
 * content type and the action, then adds the typed extras and logs it as item_action. The login
 * type is kept as a user property.
 */
package co.zennorex.jobs.n.services.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Inject;

public class FirebaseAnalyticsHelper implements AnalyticsHelper {
    private static final String FA_CONTENT_TYPE_UI_EVENT = "ui_event";
    private static final String FA_KEY_UI_ACTION = "ui_action";
    private FirebaseAnalytics firebaseAnalytics;

    @Inject
    public FirebaseAnalyticsHelper(Context context) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public void logUiEvent(String itemName, String actionName) {
        // The ref pair has a null value, which fails every instanceof check, so the bundle gets no
        // ref key.
        logUiEvent(itemName, actionName, new Pair<>("ref", null));

    }

    @Override
    public void logUiEvent(String itemName, String actionName, Pair<String, Object>... extras) {
        Bundle bundle = new Bundle();
        bundle.putString("item_id", itemName);
        bundle.putString("content_type", FA_CONTENT_TYPE_UI_EVENT);
        bundle.putString(FA_KEY_UI_ACTION, actionName);
        if (extras != null) {
            for (Pair<String, Object> extra : extras) {
                // Values of any other type, and null values, are skipped without error.
                if (extra.second instanceof Integer) {
                    bundle.putInt(extra.first, (Integer) extra.second);
                } else if (extra.second instanceof String) {
                    bundle.putString(extra.first, (String) extra.second);
                } else if (extra.second instanceof Float) {
                    bundle.putFloat(extra.first, (Float) extra.second);
                }
            }
        }
        // For example, apply_job with click is logged as apply_job_click.
        firebaseAnalytics.logEvent(itemName + "_" + actionName, bundle);
    }

    @Override
    public void setLoginType(String typeReg) {
        // For example, LoginType.PHONE sets the Login property to "with Phone".
        firebaseAnalytics.setUserProperty("Login", typeReg);
    }
}
