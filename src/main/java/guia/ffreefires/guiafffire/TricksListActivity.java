/*
 * Shows a vertical list of tips, each a title paired with the URL of a local HTML asset. The
 * language is chosen from the device locale: Spanish or English. onCreate first attaches an
 * FFAdapter built over the still-empty tipsList to the RecyclerView. prepareTipData then appends
 * the entries for the device language and tells the adapter to refresh. The adapter must exist
 * before prepareTipData runs, because that method calls it at the end.
 */
package guia.ffreefires.guiafffire;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TricksListActivity extends AppCompatActivity {

    /**
     * Initialised at declaration so it is non-null when passed to the adapter; entries are added
     * only in prepareTipData.
     */
    private List<FFire> tipsList = new ArrayList<>();
    private RecyclerView recyclerView;
    private FFAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tricks_list);

        recyclerView = findViewById(R.id.rv_tip__ffire_list);

        // The adapter is built here with the list still empty; rows appear after prepareTipData
        // fills it.
        mAdapter = new FFAdapter(this, tipsList);

        // LinearLayoutManager defaults to a vertical orientation, so the tips stack top to bottom.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this.getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);

        // Must come after mAdapter is assigned, since prepareTipData ends by calling
        // notifyDataSetChanged on it.
        prepareTipData();
    }

    /**
     * Appends ten tips in a fixed order; it does not clear the list first, so calling it a second
     * time would duplicate every entry.
     */
    private void prepareTipData() {

        FFire tip;

        //Locale.getDefault().getLanguage == en = (English)
        //Locale.getDefault().getLanguage == es = (Spanish)
        if("es".equals(Locale.getDefault().getLanguage())){

            // Reached only when the language code is exactly "es". The region is not compared, so
            // Spanish from any country takes this branch. These entries use the assets tip_1 to
            // tip_10.
            tip = new FFire("Combina personajes", "file:///android_asset/tip_1.html");
            tipsList.add(tip);

            tip = new FFire("¡Prepárate bien!", "file:///android_asset/tip_2.html");
            tipsList.add(tip);

            tip = new FFire("Aterriza en los mejores lugares", "file:///android_asset/tip_3.html");
            tipsList.add(tip);

            tip = new FFire("Conoce el armamento y la mira", "file:///android_asset/tip_4.html");
            tipsList.add(tip);

            tip = new FFire("Ten calma a la hora de hacer loot", "file:///android_asset/tip_5.html");
            tipsList.add(tip);

            tip = new FFire("Usa bien los vehículos", "file:///android_asset/tip_6.html");
            tipsList.add(tip);

            tip = new FFire("Fíjate en el minimapa constantemente", "file:///android_asset/tip_7.html");
            tipsList.add(tip);

            tip = new FFire("Aprovecha la zona de gas", "file:///android_asset/tip_8.html");
            tipsList.add(tip);

            tip = new FFire("No es ilegal ser un campero", "file:///android_asset/tip_9.html");
            tipsList.add(tip);

            tip = new FFire("Estate alerta de principio a fin de partida", "file:///android_asset/tip_10.html");
            tipsList.add(tip);

        }else {
            // Taken for every other language code, for example "en" or "fr". The ten entries match
            // the Spanish ones in order and count, but use the assets with the tip_eng_ prefix.
            tip = new FFire("Combine characters", "file:///android_asset/tip_eng_1.html");
            tipsList.add(tip);

            tip = new FFire("Get ready!", "file:///android_asset/tip_eng_2.html");
            tipsList.add(tip);

            tip = new FFire("Land in the best places", "file:///android_asset/tip_eng_3.html");
            tipsList.add(tip);

            tip = new FFire("Know the weaponry and look", "file:///android_asset/tip_eng_4.html");
            tipsList.add(tip);

            tip = new FFire("Be calm when making loot", "file:///android_asset/tip_eng_5.html");
            tipsList.add(tip);

            tip = new FFire("Use the vehicles wellp", "file:///android_asset/tip_eng_6.html");
            tipsList.add(tip);

            tip = new FFire("Look at the minimap constantly", "file:///android_asset/tip_eng_7.html");
            tipsList.add(tip);

            tip = new FFire("Take advantage of the gas zone", "file:///android_asset/tip_eng_8.html");
            tipsList.add(tip);

            tip = new FFire("It is not illegal to be a camper", "file:///android_asset/tip_eng_9.html");
            tipsList.add(tip);

            tip = new FFire("Be alert from start to finish starting", "file:///android_asset/tip_eng_10.html");
            tipsList.add(tip);
        }

        // A single full refresh after all ten appends, instead of a separate insert notification
        // for each item.
        mAdapter.notifyDataSetChanged();
    }
}
