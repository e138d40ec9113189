package app.network.api.types;

import java.util.Date;

/**
 * Holds a Date that TimeWrapperAdapter reads and writes in its own pattern.
 */
public class TimeWrapper {
    public Date value;
}
