/*
 * Wires three buttons to three screens. The instructions and tips buttons stack their screens on
 * top of this menu, which stays open. The gold and diamonds button instead replaces the menu by
 * finishing it right after the start, which the menu test checks through isFinishing.
 */
package guia.ffreefires.guiafffire;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * The menu screen: it opens the instructions, the gold and diamonds screen and the tips list.
 */
public class MenuOptionsActivity extends AppCompatActivity {

    private Button btn_instructions;
    private Button btn_gold_and_diamonds;
    private Button btn_tips;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_options);

        btn_instructions = findViewById(R.id.btn_instructions);
        btn_gold_and_diamonds = findViewById(R.id.btn_gold_and_diamonds);
        btn_tips = findViewById(R.id.btn_tips);

        btn_instructions.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // GetStartedActivity is the screen with the four instruction cards.
                startActivity(new Intent(MenuOptionsActivity.this, GetStartedActivity.class));

            }
        });

        btn_gold_and_diamonds.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // TricksActivity opens the menu again on up and back, so this one closes.
                startActivity(new Intent(MenuOptionsActivity.this, TricksActivity.class));
                // Finishing after startActivity does not cancel the start already queued; keeping
                // the menu would leave a second copy once TricksActivity reopens it.
                finish();

            }
        });

        btn_tips.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The menu stays running beneath the tips list, so back returns here.
                startActivity(new Intent(MenuOptionsActivity.this, TricksListActivity.class));

            }
        });
    }
}
