/*
 * Holds two fixed integer arrays of attribute ids as static tables; the values are used as given.
 */
package unnamed;

public abstract class ThemeAttrIds {
    public static final int[] bannerAttrIds = {2130968628, 2130968973, 2130968974, 2130969726, 2130969814, 2130969815, 2130970182};
    public static final int[] indicatorAttrIds = {16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 2130969434,
            2130969435, 2130969436, 2130969496, 2130969508, 2130969509, 2130969510};
}
