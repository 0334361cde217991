/*
 * Shows the clicked history entry as a long toast, taking the text from savedItems at the clicked
 * position.
 */
package app.calculator.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.lorleria.photo.camera.calculator.tools.zone.CalculateHistory_Activity;

public class HistoryItemClickListener implements AdapterView.OnItemClickListener 
{
public final CalculateHistory_Activity activity;

public HistoryItemClickListener(CalculateHistory_Activity activityInput)
{
    activity = activityInput;
}

@Override
public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) 
{
    // Nothing is shown while savedItems is empty, for example after ClearHistoryListener has
    // cleared it.
    if (!activity.savedItems.isEmpty())
    {
        Toast.makeText(activity, "" + activity.savedItems.get(position), 
                       Toast.LENGTH_LONG).show();
    }
}
}
