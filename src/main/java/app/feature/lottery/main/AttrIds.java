/*
 * Exposes one shared static array of two integer ids for other code to read.
 */
package app.feature.lottery.main;

public final class AttrIds {


    public static final int[] attrIds = {2130968996, 2130969110};

}
