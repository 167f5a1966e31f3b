/*
 * Displays one bundled image full-screen and lets the user share it or save it as a PNG. onCreate
 * reads the drawable resource id from the launching intent into imageResId, which Share and Save
 * both reload through Glide as a bitmap. Share writes a timestamped file under Pictures/<app
 * name>/ and sends it through a chooser as a FileProvider content URI. Save writes the same kind
 * of file after a storage permission check. When that permission has to be requested,
 * onRequestPermissionsResult runs Save again once it is granted.
 */
package com.gartelor.eyemakeup;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class ShowImages extends AppCompatActivity {
    ImageView iv;
    Context context;
    private static final int REQUEST_CODE = 1;
    /**
     * Returns true if write access to external storage is already granted. Otherwise it starts the
     * system request and returns false, and the answer arrives later in onRequestPermissionsResult
     * under REQUEST_CODE.
     */
    public boolean verifyPermissions() {
        int permission = ActivityCompat.checkSelfPermission(this,Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE);
            return false;
        }
        return true;
    }
    /**
     * Drawable resource id of the shown image; it is 0 when the intent carries no extra.
     */
    int imageResId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_images);
       iv =  findViewById(R.id.imageView2);
        imageResId=getIntent().getIntExtra("imageResId",0);


        Glide.with(getApplicationContext()).load(imageResId).into(iv);
    }

    /**
     * The View parameter only matches the click-handler signature and is never read.
     */
    public void Share(View view) {
       // Requests a 1000x1000 bitmap. Writing and sharing happen in the asynchronous callback, so
       // Share returns before anything is written.
       Glide.with(getApplicationContext()).load(imageResId).asBitmap().into(new SimpleTarget<Bitmap>(1000,1000) {
           @Override
           public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
               // The yyyyMMdd_HHmmss pattern has one-second resolution. Two shares in the same
               // second get the same name, and the exists check below then skips the second one
               // entirely.
               String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(System.currentTimeMillis());
               String externalStorageDirectoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
               String targetPath = externalStorageDirectoryPath + "/"+getString(R.string.app_name)+"/";
               File dir = new File(targetPath);

               if(!dir.exists()) {
                   // mkdir creates only the last folder, so it relies on Pictures already
                   // existing. If the folder is missing, opening the stream below throws and the
                   // catch shows the message in a toast.
                   dir.mkdir();
               }
               String fileName = timeStamp +".PNG";
               File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()+ "/"+getString(R.string.app_name)+"/"+fileName);
               if (!file.exists()) {
                   try {
                       OutputStream fOut = new FileOutputStream(file);
                       bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                       fOut.flush();
                       fOut.close();

                       file.setReadable(true, false);

                       Intent intent = new Intent(Intent.ACTION_SEND);
                       // setFlags replaces all flags, so it must come before addFlags. Otherwise
                       // the read-URI grant added later would be wiped.
                       intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                       intent.setType("image/*");
                       // getUriForFile needs a provider registered under the package name plus
                       // ".fileprovider" whose paths cover this file; otherwise it throws and the
                       // catch reports it. The read grant lets the receiving app open the content
                       // URI.
                       intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ShowImages.this, getPackageName() + ".fileprovider", file));
                       intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                       startActivity(Intent.createChooser(intent, "Share"));
                   } catch (Exception e) {
                       e.printStackTrace();
                       Toast.makeText(getApplicationContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
                   }

               }

           }
       });




    }

    public void Save(View view) {
        // No size is given, so the bitmap comes at its original size, unlike the 1000x1000 used
        // for sharing.
        Glide.with(getApplicationContext()).load(imageResId).asBitmap().into(new SimpleTarget<Bitmap>(){
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {

                if(shouldAskPermissions()){
                    //runtime permission
                    // Waits for the answer; onRequestPermissionsResult saves once it is granted. From
                    // Android 13 on the request is always refused and Pictures needs no permission.
                    if(!verifyPermissions() && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU){
                        return;
                    }
                }


                String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(System.currentTimeMillis());

                String externalStorageDirectoryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
                String targetPath = externalStorageDirectoryPath + "/"+getString(R.string.app_name)+"/";
                File dir = new File(targetPath);

                if (!dir.exists()) {
                    dir.mkdir();
                }
                String fileName = timeStamp +".PNG";
                // Same naming scheme as Share, so a save and a share in the same second target the
                // same file; whichever runs second writes nothing.
                File file = new File(dir, fileName);
                if (!file.exists()){


                    try {
                        OutputStream fos = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        fos.flush();
                        fos.close();
                        // The toast appears only after the stream has been flushed and closed
                        // without an exception.
                        Toast.makeText(getApplicationContext(),"Image Saved...",Toast.LENGTH_SHORT).show();
                    }
                    catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getApplicationContext(),e.getMessage(),Toast.LENGTH_SHORT).show();

                    }

                }}
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a granted answer to this class's own request re-runs Save. Passing null is fine
        // because Save never reads its View. The rerun reloads the bitmap and now passes the
        // permission check.
        if (requestCode == REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Save(null);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.actions, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Same menu handling as in MainActivity: store pages via ACTION_VIEW, then the superclass
        // result.
        if(item.getItemId() == R.id.app_bar_diger){
            Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper"));
            startActivity(browser);
        }

        if(item.getItemId() == R.id.oy){
            Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
            startActivity(browser);
        }


        return super.onOptionsItemSelected(item);
    }

    /**
     * Always true here. Because it is protected, a subclass can override it to skip the permission
     * step in Save.
     */
    protected boolean shouldAskPermissions() {
        return true;
    }
}
