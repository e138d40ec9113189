package e.f.a;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the progress HUD library that no registry serves, under the name the app calls:
 * a dialog (field a) holding a view and a label, shown by a().
 */
public class e_2 {
    public HudDialog a;
    public Handler i;
    public boolean j;

    public e_2(Context context) {
        a = new HudDialog(context);
    }

    public void a() {
        j = false;
        a.show();
    }

    public static class HudDialog extends Dialog {
        public LinearLayout content;
        public TextView label;

        public HudDialog(Context context) {
            super(context);
            content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(Gravity.CENTER);
            label = new TextView(context);
            content.addView(label);
            setContentView(content);
        }

        public void b(View view) {
            content.addView(view, 0);
        }

        public void a(String text, int color) {
            label.setText(text);
            label.setTextColor(color);
        }
    }
}
