/*
 * Clears the history of the current calculator in three places: the in-memory savedItems, the
 * matching database rows, and the list's adapter.
 */
package app.calculator.listeners;

import android.view.View;

import com.lorleria.photo.camera.calculator.tools.zone.CalculateHistory_Activity;

import app.calculator.adapters.HistoryAdapter;

public class ClearHistoryListener implements View.OnClickListener
{
public final CalculateHistory_Activity activity;

public ClearHistoryListener(CalculateHistory_Activity activityInput)
{
    activity = activityInput;
}

@Override
public void onClick(View view) 
{
    activity.savedItems.clear();
            
    // A writable database is opened only for this delete and closed right after; only rows whose
    // calculator_name equals calcName are removed.
    activity.dbHelper.database = activity.dbHelper.getWritableDatabase();
    activity.dbHelper.database.delete("shininghistory", "calculator_name=?", new String[] { activity.calcName });
    activity.dbHelper.database.close();

    activity.historyAdapter = new HistoryAdapter(activity, activity.historyItems);
    activity.historyList.setAdapter(activity.historyAdapter);
}
}
