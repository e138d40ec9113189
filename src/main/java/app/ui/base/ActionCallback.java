/*
 * Single no-argument action that a dialog runs when its button is tapped.
 */
package app.ui.base;

public interface ActionCallback {
    /**
     * Execute action
     */
    void onAction();
}
