/*
 * Multiplies a whole amount typed by the user by a fixed factor and shows the product. All the
 * work happens in the button's click listener, which reads the field only when tapped, so the
 * result matches the text at that moment.
 */
package guia.ffreefires.guiafffire;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigInteger;

/**
 * Diamonds calculator: shows how many diamonds an amount of money buys.
 */
public class CalculatorDiamondsActivity extends AppCompatActivity {

    /**
     * A BigInteger factor keeps the product from overflowing however many digits are typed; for
     * example 5 gives 500.
     */
    private static final BigInteger DIAMONDS_PER_UNIT = BigInteger.valueOf(100);

    private EditText et_money;
    private Button btn_calculate;
    private TextView tv_diamonds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator_diamonds);

        et_money = findViewById(R.id.et_money);
        btn_calculate = findViewById(R.id.btn_calculate);
        tv_diamonds = findViewById(R.id.tv_diamonds);

        btn_calculate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                String amount = et_money.getText().toString();

                // An empty field gets the error and the earlier result is cleared, so no stale
                // number stays beside the error.
                if (amount.isEmpty()) {
                    et_money.setError(getString(R.string.empty_amount));
                    tv_diamonds.setText("");
                    return;
                }

                // The typed digits are parsed and multiplied here, then handed to the
                // diamonds_result string as text.
                BigInteger diamonds = new BigInteger(amount).multiply(DIAMONDS_PER_UNIT);
                tv_diamonds.setText(getString(R.string.diamonds_result, diamonds.toString()));
            }
        });
    }
}
