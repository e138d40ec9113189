package app.network.api.types;

import java.util.Date;

/**
 * Holds a Date that SlotWrapperAdapter reads and writes in its own pattern.
 */
public class SlotWrapper {
    public Date value;
}
