/*
 * An AppCompatImageView with a static binder that clears its picture or loads it from a
 * PreviewPlayerInfo through Glide.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.app.dream11.teamselection.teampreivew.PreviewPlayerInfo;
import com.bumptech.glide.Glide;

/**
 * The player's picture in the team preview (PlayerPreviewBinding's playerImage).
 */
public class TeamPreviewImageView extends AppCompatImageView {
    public TeamPreviewImageView(Context context) {
        super(context);
    }

    public TeamPreviewImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the player's picture (none for no player). */
    public static void bindPlayerInfo(TeamPreviewImageView view, PreviewPlayerInfo info) {
        // Clearing keeps a reused view from still showing the previous player's picture when the
        // new player has none.
        if (info == null || info.getSquadPlayerImage() == null) {
            view.setImageDrawable(null);
        } else {
            Glide.with(view).load(info.getSquadPlayerImage()).into(view);
        }
    }
}
