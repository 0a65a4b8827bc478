package unnamed;

/**
 * Adds no members; it only fixes EntryDataSet2's type argument.
 */
public class ItemListAdapter extends EntryDataSet2<BubbleDataSetApi> {}
