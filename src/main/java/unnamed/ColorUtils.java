/*
 * Blends two ARGB colors channel by channel.
 */
package unnamed;

/**
 * 颜色渐变工具类
 */
public class ColorUtils {


    /**
     * Interpolate between two colors
     *
     * @param fraction 值范围0.0-1.0
     * @param startARGB 开始颜色
     * @param endARGB 结束颜色
     * @return 差值颜色
     */
    public static int interpolateColor(float fraction, int startARGB, int endARGB) {
        int startA = (startARGB >> 24) & 0xff;
        int startR = (startARGB >> 16) & 0xff;
        int startG = (startARGB >> 8) & 0xff;
        int startB = startARGB & 0xff;

        int endA = (endARGB >> 24) & 0xff;
        int endR = (endARGB >> 16) & 0xff;
        int endG = (endARGB >> 8) & 0xff;
        int endB = endARGB & 0xff;

        // Each channel is start + (int)(fraction * (end - start)). Example: fraction 0.5 with
        // alpha 0x00 to 0xFF gives 0 + (int) 127.5 = 127. The cast truncates toward zero.
        return (startA + (int) (fraction * (endA - startA))) << 24 |
                (startR + (int) (fraction * (endR - startR))) << 16 |
                (startG + (int) (fraction * (endG - startG))) << 8 |
                (startB + (int) (fraction * (endB - startB)));
    }

}
