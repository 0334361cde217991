/*
 * Shows the saved history of one calculator. The calculator name arrives as the "calcName" intent
 * extra, and onCreate reads the matching rows from the shininghistory table through DbHelper. A
 * HistoryAdapter then fills the list with those rows, or with a single placeholder line when no
 * row matches. The clear, back and item-click handlers are listener objects that each receive this
 * activity. onResume reapplies immersive full-screen mode every time the screen comes back.
 */
package com.lorleria.photo.camera.calculator.tools.zone;

import android.support.v7.app.AppCompatActivity;

import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;

import app.calculator.listeners.ClearHistoryListener;
import app.calculator.listeners.HistoryBackListener;
import app.calculator.listeners.HistoryItemClickListener;
import app.calculator.adapters.HistoryAdapter;
import app.calculator.db.DbHelper;

import com.google.android.gms.ads.AdRequest;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class CalculateHistory_Activity extends AppCompatActivity {
   /**
    * Key for the history query. It is empty until onCreate replaces it with the "calcName" extra.
    */
   public String calcName;
   public DbHelper dbHelper;
   public HistoryAdapter historyAdapter;
   public ImageView backButton;
   public ImageView deleteButton;
   /**
    * Holds only the placeholder sentence, and is shown only when savedItems is empty.
    */
   public ArrayList<String> historyItems;
   public ListView historyList;
   /**
    * The second column of each matching row, in cursor order.
    */
   public ArrayList<String> savedItems;

   public CalculateHistory_Activity() {
      historyItems = new ArrayList<>();
      calcName = "";
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.shining_history_activity);
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
      ((AdView)this.findViewById(R.id.google_ad_banner)).loadAd(new AdRequest.Builder().build());
      this.historyList = this.findViewById(R.id.listView);
      this.deleteButton = this.findViewById(R.id.deleteHistory);
      this.backButton = this.findViewById(R.id.back);
      this.dbHelper = new DbHelper(this);
      this.calcName = this.getIntent().getStringExtra("calcName");

      // load the saved entries of this calculator
      this.dbHelper.database = this.dbHelper.getReadableDatabase();
      ArrayList<String> items = new ArrayList<>();
      // The name is passed as a bound argument rather than pasted into the SQL text, so quotes in
      // a calculator name cannot change the query.
      Cursor cursor = this.dbHelper.database.rawQuery("select * from shininghistory where calculator_name = ?", new String[]{this.calcName});
      // moveToFirst returns false on an empty result, so the do-while body never reads from an
      // empty cursor.
      if (cursor.moveToFirst()) {
         do {
            // With select *, index 1 is the table's second column, read as text.
            items.add(cursor.getString(1));
         } while (cursor.moveToNext());
      }
      // Both the cursor and the database can be closed here because every needed value has already
      // been read into items.
      cursor.close();
      this.dbHelper.database.close();
      this.savedItems = items;

      this.historyItems.clear();
      this.historyItems.add("There is no history yet");
      // The adapter gets either the saved rows or the one-line placeholder list, never a mix of
      // the two.
      if (this.savedItems.isEmpty()) {
         this.historyAdapter = new HistoryAdapter(this, this.historyItems);
      } else {
         this.historyAdapter = new HistoryAdapter(this, this.savedItems);
      }

      this.historyList.setAdapter(this.historyAdapter);
      this.deleteButton.setOnClickListener(new ClearHistoryListener(this));
      this.backButton.setOnClickListener(new HistoryBackListener(this));
      Typeface.createFromAsset(this.getAssets(), "Montserrat-Light.otf");
      this.historyList.setOnItemClickListener(new HistoryItemClickListener(this));
   }

   @Override
   public void onResume() {
      super.onResume();
      // Immersive sticky mode needs API 19. Older devices keep only the full-screen window flag
      // set in onCreate.
      if (Build.VERSION.SDK_INT >= 19) {
         this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
               | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
      }
   }
}
