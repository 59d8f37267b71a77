/*
 * Sets the contract for logging UI events and recording how the user logged in. Nested classes
 * hold the string constants callers pass in: item names, action names, login types and extra keys.
 * The Firebase implementation joins an item name and an action name with an underscore to form the
 * event name, so SAVE_JOB with CLICK logs save_job_click.
 */
package co.zennorex.jobs.n.services.analytics;

import android.util.Pair;

public interface AnalyticsHelper {
    /**
     * These form the second part of each event name and are also stored under the ui_action key.
     */
    class ActionName {
        public static final String VIEW = "view";
        public static final String CLICK = "click";
        public static final String CHOOSE = "choose";
        public static final String CREATED = "created";
    }

    class ItemName {
        public static final String LOGIN = "login_email";

        public static final String LOGIN_WITH_PHONE = "login_phone";
        public static final String LOGIN_WITH_QR = "login_qr";
        public static final String REGISTER = "register";
        public static final String REGISTER_IN_JOB_DETAIL = "register_in_job_detail";
        public static final String APPLY_JOB = "apply_job";
        public static final String COMPANY_LIST_VIEW = "company_list";
        public static final String COMPANY_DETAIL_VIEW = "company_detail_view";
        public static final String JOB_LIST_VIEW = "job_list";
        public static final String SAVE_JOB = "save_job";
    }

    class LoginType {
        /**
         * These are the values for setLoginType, which keeps them as given, spaces included.
         */
        public static final String EMAIL = "with Email";
        public static final String PHONE = "with Phone";
    }

    /**
     * These are keys for the extras pairs. The Firebase implementation keeps a pair only when its
     * value is an Integer, String or Float.
     */
    class Extra {
        public static final String EXTRA_ORG_NAME = "org_name";

        public static final String EXTRA_DATE_DIFF = "date_diff";

        public static final String EXTRA_MANAGER_POSITION = "manager_position";
        public static final String EXTRA_REQUESTED_MINUTES = "requested_minutes";
        public static final String EXTRA_TYPE = "type";

        public static final String EXTRA_ATTENDANCE_TYPE = "attendance_type";

        public static final String EXTRA_COUNT = "count";

    }

    void logUiEvent(String itemName, String actionName);
    void logUiEvent(String itemName, String actionName, Pair<String, Object>... extras);
    void setLoginType(String typeReg);
}
