/*
 * Carries the settings of one labelled item on top of TextStyle: label text, form style, size,
 * colour, line width, dash effect and a corner. Fields are public and each getter returns its
 * field unchanged, with no checks. Unset values keep Java defaults: null label, corner, form and
 * dash effect, and zero size, width and colour.
 */
package unnamed;

import android.graphics.DashPathEffect;
import android.graphics.Paint;

public class LabeledLine extends TextStyle {
    /**
     * Only these four corners exist; corner stays null until one is assigned.
     */
    public enum Corner {
        LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM
    }

    /**
     * 显示文字
     */
    public String label;

    /**
     * 图示大小
     */
    public float formSize;

    /**
     * 图示颜色
     */
    public int formColor;

    /**
     * 线条宽度
     */
    public float formLineWidth;

    /**
     * 线条点模式
     */
    public android.graphics.DashPathEffect formLineDashEffect;

    /**
     * 位置
     */
    public Corner corner;

    /**
     * 位置
     */
    public Corner getCorner() {
        return corner;
    }

    /**
     * 显示文字
     */
    public String getLabel() {
        return label;
    }

    /**
     * 图示大小
     */
    public float getFormSize() {
        return formSize;
    }

    /**
     * 图示颜色
     */
    public int getFormColor() {
        return formColor;
    }

    /**
     * 线条点模式
     */
    public DashPathEffect getFormLineDashEffect() {
        return formLineDashEffect;
    }

    /**
     * 线条宽度
     */
    public float getFormLineWidth() {
        return formLineWidth;
    }

    /**
     * 图示样式
     */
    public Paint.Style form;

    /**
     * 图示样式
     */
    public Paint.Style getForm() {
        return form;
    }
}
