/*
 * Robolectric tests of the menu and the screens it reaches. They cover which button opens which
 * screen and whether the menu finishes, the four instruction cards and their details, the download
 * dialog and up on the tricks screen, and the calculator's error and result. click taps a view and
 * returns the screen it started, or null if it started none.
 */
package guia.ffreefires.guiafffire;

import static guia.ffreefires.guiafffire.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private Activity menu() {
        return Robolectric.buildActivity(MenuOptionsActivity.class).setup().get();
    }

    /**
     * A null return makes any instanceof check below fail rather than throw.
     */
    private Activity click(Activity screen, int button) {
        screen.findViewById(button).performClick();
        return next(screen);
    }

    private String text(Activity screen, int view) {
        return ((TextView) screen.findViewById(view)).getText().toString();
    }

    @Test
    public void eachButtonOpensItsScreen() {
        Activity menu = menu();
        assertTrue(click(menu, R.id.btn_instructions) instanceof GetStartedActivity);
        assertTrue(click(menu, R.id.btn_tips) instanceof TricksListActivity);
        // Checked before the gold and diamonds tap, because that tap is the one that finishes the
        // menu.
        assertFalse(menu.isFinishing());
        assertTrue(click(menu, R.id.btn_gold_and_diamonds) instanceof TricksActivity);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void instructionCardsOpenTheirDetails() throws Exception {
        // The intro is built first so its download fills the JSONDatos texts that the details
        // screen shows; the bodies array is read only after awaitProgress.
        Robolectric.buildActivity(IntroActivity.class).setup();
        awaitProgress();
        String[] bodies = {JSONDatos.how_works_text, JSONDatos.how_features_text,
                JSONDatos.how_upgrade_text, JSONDatos.how_anonimous_text};
        int[] cards = {R.id.card_view1, R.id.card_view2, R.id.card_view3, R.id.card_view4};

        Activity instructions = Robolectric.buildActivity(GetStartedActivity.class).setup().get();
        // texts lists every non-empty TextView in view order, one per line, so this also fixes the
        // order of the card titles.
        assertEquals("How the guide works\nWhat you will find\nHow to keep it up to date\nYour privacy\n",
                texts(instructions));
        for (int n = 1; n <= 4; n++) {
            // Card n must pass its number as the string extra ID; for example, the third card
            // passes "3" and shows how_upgrade_text.
            Activity details = click(instructions, cards[n - 1]);
            assertEquals(String.valueOf(n), details.getIntent().getStringExtra("ID"));
            assertEquals(bodies[n - 1], text(details, R.id.tv_details_text));
            // Up on the details screen starts a new instructions screen instead of returning, so
            // the next card is tapped on that new instance.
            shadowOf(details).clickMenuItem(android.R.id.home);
            instructions = start(shadowOf(details).getNextStartedActivity());
            assertTrue(instructions instanceof GetStartedActivity);
        }
    }

    @Test
    public void unknownIdLeavesTheDetailsAsLaidOut() {
        // ID 5 matches none of the four cards, so the details text keeps what the layout holds,
        // here empty.
        Activity details = Robolectric.buildActivity(GetStartedDetailsActivity.class,
                new Intent().putExtra("ID", "5")).setup().get();
        assertEquals("", text(details, R.id.tv_details_text));
    }

    @Test
    public void downloadShowsTheDialogAndUpReopensTheMenu() {
        Activity tricks = Robolectric.buildActivity(TricksActivity.class).setup().get();
        tricks.findViewById(R.id.btn_tip_download).performClick();
        // The dialog shown last is read through the framework AlertDialog type.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(tricks.getString(R.string.tip_apps), shadowOf(dialog).getTitle().toString());
        assertEquals(tricks.getString(R.string.tip_msg_apps), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        shadowOf(tricks).clickMenuItem(android.R.id.home);
        // Up both starts the menu again and finishes the tricks screen.
        assertTrue(start(shadowOf(tricks).getNextStartedActivity()) instanceof MenuOptionsActivity);
        assertTrue(tricks.isFinishing());
    }

    @Test
    public void calculatorShowsTheDiamondsOrAnError() {
        Activity calculator = Robolectric.buildActivity(CalculatorDiamondsActivity.class).setup().get();
        EditText money = calculator.findViewById(R.id.et_money);
        // Tapping with the field still empty must set the error and leave the result blank.
        calculator.findViewById(R.id.btn_calculate).performClick();
        assertEquals(calculator.getString(R.string.empty_amount), money.getError().toString());
        assertEquals("", text(calculator, R.id.tv_diamonds));

        // Five times 100 gives 500, which the diamonds_result string formats as "500 diamonds".
        money.setText("5");
        calculator.findViewById(R.id.btn_calculate).performClick();
        assertEquals("500 diamonds", text(calculator, R.id.tv_diamonds));
    }
}
