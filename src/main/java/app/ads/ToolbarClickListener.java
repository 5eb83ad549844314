/*
 * Handles taps on the night vision screen's toolbar, choosing by view id between saving the next
 * camera frame, switching camera, picking an image, toggling flash and sharing the last saved
 * photo. It reads and changes the activity's camera view and flash button, plus
 * NightVisionActivity's static cameraId and lastFileSaved.
 */
package app.ads;

import android.content.Intent;
import android.hardware.Camera.CameraInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.parentpermanentprison.compare.R;

class ToolbarClickListener implements View.OnClickListener
{

	final NightVisionActivity activity;

	ToolbarClickListener(NightVisionActivity nightVisionActivity)
	{
        activity = nightVisionActivity;
	}

	@Override
	public void onClick(View view)
	{
        // Runs before the switch, so every tap calls showAfterDelay(2), even one whose id matches
        // no case.
        AdManager.showAfterDelay(2);
        switch (view.getId()){
            case (R.id.gajvxjjcps):
                activity.cameraView.saveNextFrame();
                break;
            case (R.id.bezzdgfrwu):
                activity.changeCamera();
                // Checked after changeCamera, so it reflects the newly selected camera. The front
                // camera hides the flash button. Any other camera shows it reset to the flash-off
                // drawable.
                if (NightVisionActivity.cameraId == CameraInfo.CAMERA_FACING_FRONT)
                    activity.btnFlash.setVisibility(View.GONE);
                else {
                    activity.btnFlash.setVisibility(View.VISIBLE);
                    activity.btnFlash.setBackgroundResource(com.google.android.gms.R.drawable.common_signin_btn_icon_disabled_dark);
                }
                break;
            case (R.id.xrcqbbvpsb):
                // Lets the user pick any image. Request code 0 is what the activity's result
                // callback receives for this pick.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                activity.startActivityForResult(intent, 0);
                break;
            case (R.id.xymfhwxgdr):
                activity.cameraView.toggleFlash();
                // The state is read after the toggle, so the icon shows the new state: the focus
                // drawable when on and the plain one when off.
                if (activity.cameraView.isFlashOn()) {
                    activity.btnFlash.setBackgroundResource(com.google.android.gms.R.drawable.common_signin_btn_icon_disabled_focus_dark);
                } else {
                    activity.btnFlash.setBackgroundResource(com.google.android.gms.R.drawable.common_signin_btn_icon_disabled_dark);

                }
                break;
            case (R.id.pzijlefvjv):
                // The type stays text/plain even when a photo stream is attached below.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Check this out");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Night vision");
                // With no saved file, only the subject and text are shared and a toast says so.
                // The chooser opens in both cases.
                if (NightVisionActivity.lastFileSaved != null){
                    Toast.makeText(activity.ctx,
                            "Attaching recent photo: " + NightVisionActivity.lastFileSaved, Toast.LENGTH_LONG).show();
                    shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + NightVisionActivity.lastFileSaved));
                }
                else
                    Toast.makeText(activity.ctx,
                            "No recent photos to attach", Toast.LENGTH_LONG).show();
                activity.startActivity(Intent.createChooser(shareIntent, "Share last saved image:"));
                break;
		}
	}
}
