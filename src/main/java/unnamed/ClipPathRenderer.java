/*
 * Fills a path-shaped area of the chart with either a drawable or a solid color. Both use canvas
 * clipping on API 18 and above. clipDrawable refuses older levels outright, while fillClipPath
 * falls back to drawing the path with the inherited paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

public abstract class ClipPathRenderer extends GridLineRenderer {
    public ClipPathRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    public void clipDrawable(Canvas c, Path clipPath, Drawable fillDrawable) {

        if (!isClipSupported()) {
            throw new RuntimeException("Fill-drawables not (yet) supported below API level 18, " +
                    "this code was run on API level " + DisplayUtils.getSdkVersion() + ".");
        }

        // Saving and then restoring to this count keeps the clip from narrowing later drawing on
        // the same canvas.
        int save = c.save();
        c.clipPath(clipPath);
        fillDrawable.setBounds(
                (int) viewPortHandler.contentLeft(),
                (int) viewPortHandler.contentTopOrZero(),
                (int) viewPortHandler.contentRight(),
                (int) viewPortHandler.contentBottom());
        fillDrawable.draw(c);
        c.restoreToCount(save);
    }

    public final boolean isClipSupported() {
        return DisplayUtils.getSdkVersion() >= 18;
    }

    public void fillClipPath(Canvas c, Path clipPath, int fillColor, int color) {
        final int base = 0x00FFFFFF;
        // Keeps the fill color's RGB and puts the low byte of color in the alpha channel:
        // fillColor 0xFF3366CC with color 0x80 gives 0x803366CC.
        int baseColor = (fillColor & base) | (color << 24);

        if(isClipSupported()) {
            int save = c.save();
            c.clipPath(clipPath);
            c.drawColor(baseColor);
            c.restoreToCount(save);
        } else {
            // save
            Paint.Style previous = paint.getStyle();
            int previousColor = paint.getColor();

            // set
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(baseColor);
            c.drawPath(clipPath, paint);

            // restore
            paint.setColor(previousColor);
            paint.setStyle(previous);
        }
    }
}
