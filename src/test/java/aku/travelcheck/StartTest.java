/*
 * Checks that launching MainActivity shows LoginFragment and a version label reading "1.0".
 */
package aku.travelcheck;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import aku.travelcheck.app.activities.MainActivity;
import aku.travelcheck.app.fragments.LoginFragment;

import org.junit.Test;

public class StartTest extends AppTestCase {

    @Test
    public void launcherShowsLoginScreenWithVersion() {
        MainActivity main = launchMain();
        assertTrue(shown(main) instanceof LoginFragment);
        assertEquals("1.0", text(main.getWindow().getDecorView(), R.id.txtAppVersion));
    }
}
