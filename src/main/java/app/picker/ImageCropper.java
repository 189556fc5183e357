package app.picker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.RequestBuilder;
import com.luck.picture.lib.entity.LocalMedia;
import com.jalvilia.storyon.R;

import java.io.File;
import java.util.ArrayList;

import lu4e28ll.Iu4e28L;

public class ImageCropper implements Iu4e28Iiu4e28I.ILil_2 {
    public static String getSandboxPath(Context context) {
        File externalFileDir = context.getExternalFilesDir("");
        // Falls back to the external cache dir when the external files dir is unavailable.
        if (externalFileDir == null) {
            externalFileDir = context.getExternalCacheDir();
        }
        File sandboxFileDir = new File(externalFileDir.getAbsolutePath(), "Sandbox");
        if (!sandboxFileDir.exists()) {
            sandboxFileDir.mkdirs();
        }
        // The trailing separator lets callers append a file name directly.
        return sandboxFileDir.getAbsolutePath() + File.separator;
    }

    public static com.yalantis.ucrop.IL1Iii_2.IL1Iii_3 createCropOptions(Context context) {
        com.yalantis.ucrop.IL1Iii_2.IL1Iii_3 options = new com.yalantis.ucrop.IL1Iii_2.IL1Iii_3();
        options.L丨1丨1丨I(true);
        options.I丨iL(false);
        options.ILL(true);
        options.Ll丨1(true);
        options.l丨Li1LL(false);
        options.LlLI1(1.0F, 1.0F);
        options.iI丨LLL1(getSandboxPath(context));
        options.ILil(false);
        options.Ilil(true);
        options.I丨L(false);
        options.I1I(true);
        options.丨il(100.0F);
        options.lIi丨I(ContextCompat.getColor(context, R.color.ps_color_grey));
        options.IL丨丨l(ContextCompat.getColor(context, R.color.ps_color_grey));
        options.Lil(ContextCompat.getColor(context, R.color.ps_color_white));
        return options;
    }

    @Override
    public void IL1Iii(Fragment fragment, LocalMedia currentLocalMedia, ArrayList list, int requestCode) {
        String downloadUrl = currentLocalMedia.Ilil();
        // Same rule as in ImageCompressor: Iu4e28L-recognised strings are parsed as Uris, anything
        // else is taken as a file path.
        Uri downloadUri = Iu4e28L.I1I(downloadUrl) || Iu4e28L.iI丨LLL1(downloadUrl) ? Uri.parse(downloadUrl) : Uri.fromFile(new File(downloadUrl));
        // Output is always named ".jpg", whatever the source format.
        String destinationFileName = u4e28LLi1u4e28u4e28.Iu4e28L.I1I("CROP_") + ".jpg";
        Uri destinationUri = Uri.fromFile(new File(getSandboxPath(fragment.getContext()), destinationFileName));
        com.yalantis.ucrop.IL1Iii_2.IL1Iii_3 encryptedCropOptions = createCropOptions(fragment.getContext());
        ArrayList<String> cropUrls = new ArrayList<>();
        // Every item's path goes to the cropper, not only the one being cropped.
        for (int i = 0; i < list.size(); i++) {
            cropUrls.add(((LocalMedia) list.get(i)).Ilil());
        }
        com.yalantis.ucrop.IL1Iii_2 t = com.yalantis.ucrop.IL1Iii_2.丨il(downloadUri, destinationUri, cropUrls);
        t.lIi丨I(encryptedCropOptions);
        t.ILL(new Il1iLLi.I1I_2() {
            @Override
            public void IL1Iii(Context context, String uri, ImageView view) {
                // isContextDestroyed returns true when the context is still usable, so nothing
                // loads into a finishing or destroyed activity.
                if (ActivityUtils.isContextDestroyed(context)) {
                    // Preview images are requested at 180 by 180.
                    RequestBuilder loadOptions = com.bumptech.glide.Glide.with(context).load(uri).override(180, 180);
                    loadOptions.into(view);
                }
            }

            @Override
            public void ILil(Context context, Uri uri, int maxWidth, int maxHeight, final Il1iLLi.I1I_2.IL1Iii_2 callback) {
                // With an unusable context the callback is never invoked.
                if (ActivityUtils.isContextDestroyed(context)) {
                    RequestBuilder loadOptions = com.bumptech.glide.Glide.with(context).asBitmap().override(maxWidth, maxHeight);
                    loadOptions.load(uri).into(new com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // Load failure is reported as a null bitmap.
                            if (callback != null) {
                                callback.IL1Iii(null);
                            }
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                            // A recycled bitmap is dropped without calling back; a null resource
                            // is still passed on.
                            if (resource != null && resource.isRecycled()) {
                                return;
                            }
                            if (callback != null) {
                                callback.IL1Iii(resource);
                            }
                        }
                    });
                }

            }
        });
        t.Ll丨1(fragment.getActivity(), fragment, requestCode);
    }
}
