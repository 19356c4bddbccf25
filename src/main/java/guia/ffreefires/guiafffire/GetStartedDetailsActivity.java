/*
 * Shows the long text for one instruction topic, chosen by the "ID" extra that GetStartedActivity
 * sends. "1" to "4" map to the four how_*_text strings in JSONDatos. Back and up both start
 * GetStartedActivity again, because that screen finished itself when it opened this one.
 */
package guia.ffreefires.guiafffire;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import static guia.ffreefires.guiafffire.JSONDatos.*;

public class GetStartedDetailsActivity extends AppCompatActivity {


    private TextView tv_details_text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_started_details);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getResources().getString(R.string.action_bar_title_instructions));

        tv_details_text = findViewById(R.id.tv_details_text);

        // The extra must be present: switching on a null String throws NullPointerException, and
        // an ID other than "1" to "4" leaves the text view as the layout set it.
        final String key = getIntent().getStringExtra("ID");

        switch (key) {

            case "1":
                tv_details_text.setText(how_works_text);
                break;
            case "2":
                tv_details_text.setText(how_features_text);
                break;
            case "3":
                tv_details_text.setText(how_upgrade_text);
                break;
            case "4":
                tv_details_text.setText(how_anonimous_text);
                break;
        }
    }


    @Override
    public boolean onSupportNavigateUp() {

        // A new GetStartedActivity is started, because the earlier one called finish before this
        // screen opened.
        Intent intent = new Intent(this, GetStartedActivity.class);
        startActivity(intent);
        finish();

        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Intent intent = new Intent(this, GetStartedActivity.class);
        startActivity(intent);
        finish();

    }
}
