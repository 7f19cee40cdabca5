/*
 * Supplies image banner pages to a ViewPager and a page transformer that scales and fades pages by
 * their distance from a shifted centre. instantiateItem inflates a page, loads its image, adds it
 * to the container and returns the view itself as the page key. isViewFromObject matches that key
 * by identity, and destroyItem removes the same view.
 */
package com.weldenix.adapters;

import android.content.Context;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.weldenix.R;
import com.weldenix.pojoclasses.HomeSliderPOJO;
import com.weldenix.utils.Const;
import com.weldenix.utils.Utils;

import java.util.List;

public class HomeBannerAdapter extends PagerAdapter {

    List<HomeSliderPOJO.Data> list;
    Context mContext;

    public HomeBannerAdapter(Context mContext, List<HomeSliderPOJO.Data> list) {
        this.list = list;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View mCurrentView = inflater.inflate(R.layout.item_home_banner, container, false);
        ImageView ivImage = mCurrentView.findViewById(R.id.ivImage);

        Utils.loadImage(mContext, Const.IMAGE_BASE + list.get(position).image, ivImage, R.drawable.ic_placeholder);

        // The page is inserted as the container's first child.
        container.addView(mCurrentView, 0);

        // The view doubles as the key object the pager hands back to destroyItem and
        // isViewFromObject.
        return mCurrentView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public Parcelable saveState() {
        // Returning null means the adapter contributes no saved state to the pager.
        return null;
    }


    public static class ScalePageTransformer implements ViewPager.PageTransformer {

        /** The paddingLeft. used to calculate the offset */
        private float paddingLeft;
        /** The offset. */
        private float offset = -1;
        /** The min alpha. */
        private float minAlpha;
        /** The min scale. */
        private float minScale;

        /**
         * Instantiates a new scale page transformer.
         *
         * @param paddingLeft
         *            the padding left
         * @param minScale
         *            the min scale
         * @param minAlpha
         *            the min alpha
         */
        public ScalePageTransformer(float paddingLeft, float minScale,
                                    float minAlpha) {
            this.paddingLeft = paddingLeft;
            this.minAlpha = minAlpha;
            this.minScale = minScale;
        }

        @Override
        public void transformPage(View view, float position) {
            // -1 marks the offset as not yet computed; it is set from the first page passed in and
            // then shared by all pages. For example, paddingLeft 60 and a measured width of 600
            // give an offset of 0.1.
            if (offset == -1) {
                offset = paddingLeft / view.getMeasuredWidth();
            }

            // Pages more than one page width to the left or right are fully transparent.
            if (position < -1) {
                view.setAlpha(0);
            } else if (position <= 1) {
                // Distance is measured from offset rather than 0. With offset 0.1, position 0.1
                // gives scale 1, and position 0.6 gives 0.5, raised to minScale if that is larger,
                // say 0.8. Alpha uses the same distance with minAlpha as its floor.
                float scaleFactor = Math.max(minScale,
                        1 - Math.abs(position - offset));
                view.setScaleX(scaleFactor);
                view.setScaleY(scaleFactor);
                view.setAlpha(Math.max(minAlpha,
                        1 - Math.abs(position - offset)));
            } else {
                view.setAlpha(0);
            }
        }
    }
}
