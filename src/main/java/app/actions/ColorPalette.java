/*
 * Holds six fixed color values, each computed once at class load by passing a packed color
 * constant to g0.A_2.c.
 */
package app.actions;

public abstract class ColorPalette {
    public static final long colorBlue = g0.A_2.c(4280250204L);
    public static final long colorDarkBlue = g0.A_2.c(4279521343L);
    public static final long colorPink = g0.A_2.c(4293233246L);
    public static final long colorRed = g0.A_2.c(4294440432L);
    public static final long colorTeal = g0.A_2.c(4279375124L);
    public static final long colorLavender = g0.A_2.c(4290921786L);
}
