package com.sky.sea.home;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.sky.sea.base.BaseActivity;
import com.sky.sea.util.ImageLoader;

import java.util.ArrayList;

/**
 * The other version's picture viewer of its new-post page: shows the tapped picture of "img_list" at
 * "position"; on leaving it hands the list back (result 11), which the page takes as the chosen pictures.
 */
public class PlusImageActivity extends BaseActivity {
    private ArrayList<String> imgList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imgList = getIntent().getStringArrayListExtra("img_list");
        if (imgList == null) {
            imgList = new ArrayList<>();
        }
        int position = getIntent().getIntExtra("position", 0);
        ImageView image = new ImageView(this);
        setContentView(image);
        if (position >= 0 && position < imgList.size()) {
            ImageLoader.loadImage(this, imgList.get(position), image);
        }
    }

    @Override
    public void finish() {
        setResult(11, new Intent().putStringArrayListExtra("img_list", imgList));
        super.finish();
    }
}
