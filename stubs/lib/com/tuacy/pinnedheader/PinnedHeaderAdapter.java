/*
 * Stand-in for RecyclerPinnedHeader (com.tuacy.pinnedheader), which no registry here serves: a
 * small working replacement written from the app's callers. The adapter names the rows that stay
 * pinned at the top of the list.
 */
package com.tuacy.pinnedheader;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PinnedHeaderAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /** Whether the row at this adapter position is a header that stays at the top. */
    public abstract boolean isPinnedPosition(int position);
}
