/*
 * Binds the two pie charts, back button and title of the chart screen to final fields. inflate
 * builds the chart layout and optionally attaches it, then calls bind, which checks each expected
 * ID and throws on the first one missing. titleBg is required by bind but not kept as a field.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.PieChart;

import org.yy.vip.R;

public final class ChartBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final PieChart chartCustom;
    @NonNull
    public final PieChart chartMethod;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView titleText;

    /**
     * Receives titleBg from bind but stores no reference to it; the other five arguments become
     * fields.
     */
    public ChartBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ImageButton backButton,
                                 @NonNull PieChart chartCustom,
                                 @NonNull PieChart chartMethod,
                                 @NonNull View titleBg,
                                 @NonNull TextView titleText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.chartCustom = chartCustom;
        this.chartMethod = chartMethod;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other inflate overloads, attachToRoot is false so the layout's own root is
        // returned, and attaching happens on the next line.
        View root = inflater.inflate(R.layout.chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChartBinding bind(@NonNull View rootView) {
        // Lookups run in the order backBtn, chartCustom, chartMethod, titleBg, titleTV, and the
        // first one missing decides the exception message.
        int id = R.id.backBtn;
        ImageButton backButton = rootView.findViewById(id);
        if (backButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("backBtn"));
        }

        id = R.id.chartCustom;
        // Both chart lookups are typed as PieChart, so a view of another chart class with this ID
        // throws ClassCastException.
        PieChart chartCustom = rootView.findViewById(id);
        if (chartCustom == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("chartCustom"));
        }

        id = R.id.chartMethod;
        PieChart chartMethod = rootView.findViewById(id);
        if (chartMethod == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("chartMethod"));
        }

        // titleBg only has to exist; because it is typed as View, any view class passes.
        id = R.id.titleBg;
        View titleBg = rootView.findViewById(id);
        if (titleBg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("titleBg"));
        }

        // The title ID here is titleTV, not the tvTitle used by the card-editing binding, so the
        // two screens cannot share this lookup.
        id = R.id.titleTV;
        TextView titleText = rootView.findViewById(id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("titleTV"));
        }

        // Throws ClassCastException if the root is not a ConstraintLayout, after all the ID checks
        // have passed.
        return new ChartBinding((ConstraintLayout)rootView, backButton, chartCustom, chartMethod, titleBg, titleText);
    }
}
