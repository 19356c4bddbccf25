// Stand-in for the support library's AppCompatActivity (com.android.support, not served here):
// the framework Activity and its action bar, with up in the action bar reaching onSupportNavigateUp.
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;
import android.view.MenuItem;

public class AppCompatActivity extends Activity {

    public ActionBar getSupportActionBar() {
        return getActionBar();
    }

    public boolean onSupportNavigateUp() {
        // Never navigates up, unlike the library, which goes to the declared parent activity.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home && onSupportNavigateUp()) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
