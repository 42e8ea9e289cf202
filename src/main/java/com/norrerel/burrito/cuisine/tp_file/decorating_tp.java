/*
 * Integer constants, implicitly public static final, numbered consecutively from 0 to 33 with no
 * gaps or duplicates, so each can act as a distinct key or index.
 */
package com.norrerel.burrito.cuisine.tp_file;

/**
 * Идентификаторы компонентов для decorating
 */
public interface decorating_tp {

    int BG_BTN_ID = 0;
    int EAT_BTN_ID = 1;
    int EXTRA_BTN_ID = 2;

    /**
     * Background icons take 3 through 7, and each later group continues the count, so inserting
     * one constant shifts every value after it.
     */
    int ICON_BACKGROUNDS1_ID = 3;
    int ICON_BACKGROUNDS2_ID = 4;
    int ICON_BACKGROUNDS3_ID = 5;
    int ICON_BACKGROUNDS4_ID = 6;
    int ICON_BACKGROUNDS5_ID = 7;

    int ICON_DRINK_1_ID = 8;
    int ICON_DRINK_2_ID = 9;
    int ICON_DRINK_3_ID = 10;
    int ICON_DRINK_4_ID = 11;

    int ICON_PLATES1_ID = 12;
    int ICON_PLATES2_ID = 13;
    int ICON_PLATES3_ID = 14;
    int ICON_PLATES4_ID = 15;
    int ICON_PLATES5_ID = 16;

    int ICON_SAUCE1_ID = 17;
    int ICON_SAUCE2_ID = 18;
    int ICON_SAUCE3_ID = 19;
    int ICON_SAUCE4_ID = 20;
    int ICON_SAUCE5_ID = 21;

    int ITEM_CONTAINER_1_ID = 22;
    int ITEM_CONTAINER_2_ID = 23;

    int MAIL_BTN_ID = 24;
    int MAIL_BTN2_ID = 25;

    int MORE_BTN_ID = 26;
    int MORE_BTN2_ID = 27;

    int NEXT_ID = 28;

    int PLATE_BTN_ID = 29;

    int SAUCE_BOWL_ID = 30;
    int SAUCE_BTN_ID = 31;

    /**
     * 33 is the highest value, so a table indexed by these constants needs 34 slots.
     */
    int SAVE_BTN_ID = 32;
    int SAVE_BTN2_ID = 33;


}
