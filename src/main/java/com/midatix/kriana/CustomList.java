package com.midatix.kriana;

import android.app.Activity;

/**
 * Bhajan list adapter: row i shows picture imageId[i] and title web[i], like the temple list.
 * The tracks themselves are played by MediaPlayerActivity from the tapped position.
 */
public class CustomList extends CustomListList {

    public CustomList(Activity context, String[] web, Integer[] imageId, Integer[] resId) {
        super(context, web, imageId);
    }
}
