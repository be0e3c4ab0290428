/*
 * Shows three grid buttons in a custom font. Each button's listener calls startMemoryGame with a
 * layout code of 1, 2 or 3, which MemoryActivity maps to a 4x2, 4x3 or 4x4 grid.
 */
package com.selnelix.memory;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Button;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.selnelix.flashcard.AppConfig;
import com.selnelix.flashcard.LayoutResources;
import com.selnelix.flashcard.ViewIds;

/**
 * Lets the player pick the grid layout and starts the memory game.
 */
public class SelectActivity extends FragmentActivity {
    final void startMemoryGame(final int i) {
        Intent intent = new Intent(this, MemoryActivity.class);
        // The key must match the name MemoryActivity reads in onCreate; a missing extra reads
        // there as code 0.
        intent.putExtra("MEMORY_LAYOUT", i);
        startActivity(intent);
    }

    private static GoogleAnalyticsTracker tracker;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppConfig.loadConfig(this);
        // Create custom font
        final Typeface myTypeface = Typeface.createFromAsset(getAssets(), "BradBunR.ttf");

        setContentView(LayoutResources.memory_select);
        final Button button4x2 = (Button) findViewById(ViewIds.btn4x2);
        final Button button4x3 = (Button) findViewById(ViewIds.btn4x3);
        final Button button4x4 = (Button) findViewById(ViewIds.btn4x4);
        // Set text to custom font for the new font to take effect.
        button4x2.setTypeface(myTypeface);
        button4x3.setTypeface(myTypeface);
        button4x4.setTypeface(myTypeface);

        button4x2.setOnClickListener(new SelectLayout4x2Listener(this));
        button4x3.setOnClickListener(new SelectLayout4x3Listener(this));
        button4x4.setOnClickListener(new SelectLayout4x4Listener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // tracker is static and may never be set, hence the null check before stopping it.
        if (tracker != null) {
            tracker.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
