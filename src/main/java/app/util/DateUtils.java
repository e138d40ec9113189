package app.util;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Methods for Date related operations
 *
 */
public class DateUtils {

    public static SimpleDateFormat timeFormat;

    static {
        timeFormat = new SimpleDateFormat("hh:mm a");
    }


    /**
     * Show Date Picker for date selection
     * @param context activity Context
     * @param dateView TextView for showing Date after selection
     * @param format date pattern used to show the selected date
     * @param onDateSetListener Called when date is selected
     * @param initialDate date selected when the picker opens, or null for today
     */
    public static void showDatePicker(Context context,final TextView dateView, final String format, DatePickerDialog.OnDateSetListener onDateSetListener, Date initialDate) {
        // With no view to show the date in, a centered toast is shown and no picker opens.
        if(dateView != null) {

            final Calendar calendar = Calendar.getInstance();
            if(initialDate != null) {
                calendar.setTime(initialDate);
            }
            DatePickerDialog.OnDateSetListener dateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
                // The calendar is shared across picks, so only the date fields change and the time
                // of day from initialDate or now is kept.
                calendar.set(Calendar.YEAR, year);
                // monthOfYear is zero-based, as Calendar.MONTH expects, so 0 is January.
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                // Locale.US keeps digits and month names the same on every device language.
                SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
                dateView.setText(sdf.format(calendar.getTime()));
                if (onDateSetListener != null) {
                    // The caller's listener runs only after the view text has been set.
                    onDateSetListener.onDateSet(view, year, monthOfYear, dayOfMonth);
                }
            };
            new DatePickerDialog(context, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        }
        else{
            Toast toast = Toast.makeText(context, "Unable to show Date picker", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }
    public static String getCurrentDateTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    public static long currentUtcMillis() {
        // Epoch milliseconds are the same in every time zone, so the UTC zone does not change the
        // returned value.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        return calendar.getTimeInMillis();
    }
}
