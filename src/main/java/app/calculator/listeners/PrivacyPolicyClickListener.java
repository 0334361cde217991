/*
 * Opens a web page in whatever app handles ACTION_VIEW, with its address joined from the
 * ServerConfig fields on each click.
 */
package app.calculator.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorleria.photo.camera.calculator.tools.zone.exit.TaptoStart_Activity;

public class PrivacyPolicyClickListener implements View.OnClickListener
{
public final TaptoStart_Activity activity;

public PrivacyPolicyClickListener(TaptoStart_Activity activityInput)
{
    activity = activityInput;
}

@Override
public void onClick(View view)
{
    // http://www.<domain>/<apps folder>/<privacy folder>/<page>, opened in the browser.
    String url = ServerConfig.urlPrefix + "." + ServerConfig.siteDomain + "/" + ServerConfig.shiningFolder
            + "/" + ServerConfig.privacyFolder + "/" + ServerConfig.privacyPage;
    // startActivity throws if no app on the device handles this view intent.
    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
}
}
