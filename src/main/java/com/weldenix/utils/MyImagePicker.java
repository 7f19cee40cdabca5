/*
 * selectImage either opens the gallery or asks for READ_EXTERNAL_STORAGE. The host activity must
 * forward onRequestPermissionsResult and onActivityResult to the static methods of the same names.
 * Those methods finish the flow: one opens the gallery after a grant, the other copies the
 * returned image into the cache directory. Only a successful copy posts the event, so subscribers
 * must stay registered while the gallery is in front.
 */
package com.weldenix.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.weldenix.utils.apiinterface.Events;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks an image from the gallery, asking for the storage permission first when needed. The picked
 * image is copied to a file of the app's own and its path is posted as Events.ImagePickerResult.
 */
public class MyImagePicker {

    /**
     * Separate codes let the forwarded callbacks ignore results that belong to other requests.
     */
    public static final int PERMISSION_REQUEST_CODE = 7001;
    public static final int PICK_IMAGE_REQUEST_CODE = 7002;

    public static void selectImage(Context mContext) {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // Needs an Activity context; if the user grants, the gallery opens later from
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions((Activity) mContext,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
        } else {
            openGallery(mContext);
        }
    }

    private static void openGallery(Context mContext) {
        Intent intent = new Intent(Intent.ACTION_PICK).setType("image/*");
        ((Activity) mContext).startActivityForResult(intent, PICK_IMAGE_REQUEST_CODE);
    }

    public static void onRequestPermissionsResult(Context mContext, int requestCode, String[] permissions,
                                                  int[] grantResults) {
        // Only one permission was requested, so the first result decides; a denial, or an
        // interrupted request with empty results, does nothing.
        if (requestCode == PERMISSION_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            openGallery(mContext);
    }

    public static void onActivityResult(Context mContext, int requestCode, int resultCode, Intent data) {
        // A cancelled pick or an empty result returns without posting anything.
        if (requestCode != PICK_IMAGE_REQUEST_CODE || resultCode != Activity.RESULT_OK
                || data == null || data.getData() == null)
            return;

        // The millisecond stamp gives each pick its own file name, so an earlier path stays valid.
        File file = new File(mContext.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = mContext.getContentResolver().openInputStream(data.getData());
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1)
                out.write(buffer, 0, read);
        } catch (IOException e) {
            // On a read or write failure no event is posted; only a log line records it.
            Utils.showLog("Image : " + e.getMessage());
            return;
        }
        EventBus.getDefault().post(new Events.ImagePickerResult(file.getAbsolutePath()));
    }
}
