/*
 * Lets the user take a photo or pick one from the gallery and returns the image's Uri as the
 * hosting activity's result. Request 1 is the gallery pick and request 2 is the camera capture,
 * which writes into avatar.jpg in the external cache directory. onActivityResult puts the Uri into
 * the activity's own intent and finishes with the same result code.
 */
package nordavik.com.org.ViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import nordavik.com.org.DOMIHome.WaitActivityResult;

import java.io.File;

public class SelectPhotoModel extends ContextObservable implements WaitActivityResult {
    public SelectPhotoModel(Context context) {
        super(context);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 0 equals Activity.RESULT_CANCELED; a cancelled pick or capture does nothing, and this
        // screen stays open.
        if (resultCode != 0) {
            Uri uri = null;
            Activity activity = (Activity) getContext();
            Intent intent = activity.getIntent();
            switch (requestCode) {
                case 1:
                    uri = data.getData();
                    break;
                case 2:
                    // The capture writes to the file named in EXTRA_OUTPUT, so its Uri is rebuilt
                    // from the same path onClickCamera used; the two paths must stay equal.
                    File pic = getContext().getExternalCacheDir();
                    File file0 = new File(pic.getPath() + "/avatar.jpg");
                    uri = Uri.fromFile(file0);
                    break;
            }
            // A request code other than 1 or 2 leaves uri null, which is then set on the result
            // intent.
            intent.setData(uri);
            activity.setResult(resultCode, intent);
            activity.finish();
        }
    }

    public void onClickCamera(View view) {
        Activity activity = (Activity) getContext();
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);


        File pic = getContext().getExternalCacheDir();
        if (!pic.exists())  //如果不存在
            pic.mkdir();  //就创建一个文件夹
        File file0 = new File(pic.getPath() + "/avatar.jpg");


        // The camera app saves the full image to this file, which onActivityResult reads back
        // under request code 2.
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file0));
        activity.startActivityForResult(cameraIntent, 2);
    }


    public void onClickPicture(View view) {
        Activity activity = (Activity) getContext();
        Intent pictureIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pictureIntent.setType("image/*");
        activity.startActivityForResult(pictureIntent, 1);
    }

    public void onClickFinish(View view) {
        Activity activity = (Activity) getContext();
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    public void onClickCancel(View view) {
        Activity activity = (Activity) getContext();
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

}
