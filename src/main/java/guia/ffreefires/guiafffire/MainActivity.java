/*
 * Shows a title from the static main_title field of JSONDatos and opens the menu screen from its
 * one button. Because this screen does not finish, it stays beneath the menu.
 */
package guia.ffreefires.guiafffire;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import static guia.ffreefires.guiafffire.JSONDatos.*;

/**
 * Screen after the intro. It shows the downloaded title and opens the menu.
 */
public class MainActivity extends AppCompatActivity {

    private TextView tv_main_title;
    private Button btn_menu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        tv_main_title = findViewById(R.id.tv_main_title);
        // main_title is read only once, at creation, so it must already be filled before this
        // screen starts.
        tv_main_title.setText(main_title);

        btn_menu = findViewById(R.id.btn_menu);
        btn_menu.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                startActivity(new Intent(MainActivity.this, MenuOptionsActivity.class));

            }
        });
    }
}
