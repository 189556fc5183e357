package app.picker;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

import i1Iu4e28LLl.Iu4e28iL_2;
import i1Iu4e28LLl.lu4e28Li1LL_2;
import i1Iu4e28LLl.u4e28il_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lu4e28ll.Iu4e28L;

import u4e28LLi1u4e28u4e28.lIiu4e28I_2;

public class ImageCompressor implements Iu4e28Iiu4e28I.IL1Iii_2 {


    @Override
    public void IL1Iii(Context context, ArrayList list, IiIllLI.ILil_2 onObjectCallback) {
        List<Uri> downloadUrls = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String downloadUrl = ((LocalMedia) list.get(i)).Ilil();
            // One Uri is added per item, in list order, so a callback index below maps straight
            // back into list.
            downloadUrls.add(Iu4e28L.I1I(downloadUrl) || Iu4e28L.iI丨LLL1(downloadUrl) ? Uri.parse(downloadUrl) : Uri.fromFile(new File(downloadUrl)));
        }
        // Nothing to compress, so the list is handed back unchanged at once.
        if (downloadUrls.size() == 0) {
            onObjectCallback.IL1Iii(list);
            return;
        }
        lu4e28Li1LL_2.ILL(context)
                .lI丨lii(downloadUrls)
                .lIi丨I(100)
                .Ll丨1(new i1Iu4e28LLl.IL1Iii_2() {
                    @Override
                    public boolean IL1Iii(String url) {
                        return (Iu4e28L.Ll丨1(url) && !Iu4e28L.iI丨LLL1(url));
                    }
                }).iIlLiL(new u4e28il_2() {
                    @Override
                    public String IL1Iii(String src) {
                        int index = src.lastIndexOf(".");
                        // The output keeps the source's extension, falling back to ".jpg" when the
                        // path has no dot.
                        String suffix = index != -1 ? src.substring(index) : ".jpg";
                        return u4e28LLi1u4e28u4e28.Iu4e28L.I1I("CMP_") + suffix;
                    }
                }).iIi1(new Iu4e28iL_2() {
                    @Override
                    public void IL1Iii(int index, File downFile) {
                        LocalMedia localMedia = (LocalMedia) list.get(index);
                        if (downFile.exists() && !TextUtils.isEmpty(downFile.getAbsolutePath())) {
                            localMedia.ILL丨Ii(true);
                            localMedia.I1L丨11L(downFile.getAbsolutePath());
                            localMedia.iil1丨(lIiu4e28I_2.l丨Li1LL() ? localMedia.I丨iL() : null);
                        }
                        // Completion is signalled only when the last index reports, not after
                        // every item has reported.
                        if (index == list.size() - 1) {
                            onObjectCallback.IL1Iii(list);
                        }
                    }

                    @Override
                    public void ILil(int id, Throwable e) {
                        // An id of -1 matches no item, so nothing is reset and no callback is
                        // made.
                        if (id != -1) {
                            LocalMedia localMedia = (LocalMedia) list.get(id);
                            localMedia.ILL丨Ii(false);
                            localMedia.I1L丨11L(null);
                            localMedia.iil1丨(null);
                            // A failure on the last item still completes the batch, with that item
                            // reset to uncompressed.
                            if (id == list.size() - 1) {
                                onObjectCallback.IL1Iii(list);
                            }
                        }
                    }

                    @Override
                    public void onStart() {

                    }
                }).IL丨丨l();
    }
}
