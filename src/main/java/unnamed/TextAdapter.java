/*
 * Each row is a padded TextView with an option_bg background, built in code rather than inflated.
 * The holder keeps the text it was bound with last. Its one click listener, set when the holder is
 * created, hands that text to click, so a recycled view always reports its current text. bindText
 * is the single point that turns a text into what the chip shows.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.yy.vip.R;

import java.util.List;

/**
 * A row of tappable texts (chips); a tap hands the text to the callback. bindText sets what a chip
 * shows.
 */
public class TextAdapter extends RecyclerView.Adapter<TextAdapter.TextHolder> {
    public List<String> texts;
    public ValueCallback<String> click;

    public TextAdapter(List<String> texts, ValueCallback<String> click) {
        this.texts = texts;
        this.click = click;
    }

    public void bindText(TextView textView, String data) {
        textView.setText(data);
    }

    @Override
    public TextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // These padding values are raw pixels, not dp.
        view.setPadding(24, 12, 24, 12);
        view.setBackgroundResource(R.drawable.option_bg);
        return new TextHolder(view);
    }

    @Override
    public void onBindViewHolder(TextHolder holder, int position) {
        // The text is stored on the holder before display, because the click listener reads it
        // from there.
        holder.text = texts.get(position);
        bindText((TextView) holder.itemView, holder.text);
    }

    @Override
    public int getItemCount() {
        return texts.size();
    }

    /**
     * A non-static inner class, so the listener reads the adapter's click field at tap time.
     * Replacing click later also affects holders that already exist.
     */
    public class TextHolder extends RecyclerView.ViewHolder {
        public String text;

        public TextHolder(TextView view) {
            super(view);
            view.setOnClickListener(v -> click.onResult(text));
        }
    }
}
