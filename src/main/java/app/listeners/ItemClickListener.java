package app.listeners;

/**
 * Marks a screen that receives the item clicks of a list.
 */
public interface ItemClickListener {
}
