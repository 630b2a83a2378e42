/*
 * Groups integer attribute ids into arrays by kind. Each array holds one id, except sizeAttrs,
 * which holds two, and paddingAttrs, which holds eight.
 */
package app.ui.attrs;

/* Styleable 类及属性 id */
public final class UiAttrs
{
    public static final int[] colorAttrs = new int[]{
            2130969436
    };

    public static final int[] sizeAttrs = new int[]{
            2130968851, 2130968852
    };

    public static final int[] shapeAttrs = new int[]{
            2130968853
    };

    public static final int[] styleAttrs = new int[]{
            2130968888
    };

    /**
     * Holds eight consecutive ids in ascending order.
     */
    public static final int[] paddingAttrs = new int[]{
            2130969459, 2130969460, 2130969461, 2130969462,
            2130969463, 2130969464,
            2130969465, 2130969466
    };

    public static final int[] iconAttrs = new int[]{
            2130969944
    };

    public static final int[] strokeAttrs = new int[]{
            2130969950
    };
}
