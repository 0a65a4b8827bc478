package unnamed;

/**
 * Adds no members; it only fixes BarLineScatterCandleBubbleData's type argument.
 */
public class BubbleData extends BarLineScatterCandleBubbleData<BubbleDataSetApi> {}
