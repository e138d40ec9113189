package app.network.api.types;

import java.util.Date;

/**
 * Holds a Date that DateWrapperAdapter reads and writes in its own pattern.
 */
public class DateWrapper {
    public Date value;
}
