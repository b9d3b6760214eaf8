/*
 * Holds the integer item ids that the options menus use to register and recognise their entries.
 */
package org.nortatec.internal.presentation;

// Central registry for options menu interaction identifiers
public final class ActionMenuIdentifiers {

    /**
     * The ids run from 1001 to 1005 and are distinct, so selection handlers can tell items apart
     * by id alone.
     */
    public static final int MENU_ADD_RECORD = 1001;
    public static final int MENU_SEARCH_RECORDS = 1002;
    public static final int MENU_FILTER_TAGS = 1003;
    public static final int MENU_SETTINGS = 1004;
    public static final int MENU_ABOUT_INFO = 1005;

    private ActionMenuIdentifiers() {
    }
}
