/*
 * Builds a ViewPager in code and makes it the whole content view. Its adapter creates one
 * ImageView per position, loads it with Glide, and removes it when the pager destroys that page. A
 * page listener and the initial setup keep the title showing the 1-based position over the count.
 */
package com.alnevia.common.ui;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Pages through the images given under IMAGES (http urls or local file paths), starting at the
 * 0-based IMAGE_POSITION; the title shows which one is on screen.
 */
public class ImageShowActivity extends BaseActivity {
    public static final String IMAGES = "com.alnevia.zsyw.IMAGES";
    public static final String IMAGE_POSITION = "com.nostra13.example.universalimageloader.IMAGE_POSITION";

    private String[] images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images = getIntent().getStringArrayExtra(IMAGES);
        // A missing extra becomes an empty array, so the pager has no pages and the title reads
        // "1/0".
        if (images == null) {
            images = new String[0];
        }
        ViewPager pager = new ViewPager(this);
        setContentView(pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(ImageShowActivity.this);
                // Glide is bound to this activity, so the loads follow its lifecycle. The pager
                // creates pages only near the current one.
                Glide.with(ImageShowActivity.this).load(images[position]).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTitleText((position + 1) + "/" + images.length);
            }
        });
        int position = getIntent().getIntExtra(IMAGE_POSITION, 0);
        pager.setCurrentItem(position);
        // The title is also set by hand here, because setCurrentItem to the page already shown,
        // such as position 0, does not fire onPageSelected.
        setTitleText((position + 1) + "/" + images.length);
    }
}
