/*
 * Plays the video whose URL is stored in tinyDB under Const.SELECTED_VIDEO, with media controls.
 */
package com.weldenix.activities;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.weldenix.BaseActivity;
import com.weldenix.R;
import com.weldenix.utils.Const;

@SuppressWarnings("ALL")
public class VideoPlayActivity extends BaseActivity {

    @BindView(R.id.videoView)
    VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        ButterKnife.bind(this);

        // Anchored to the video view, so the play, pause and seek controls appear over it when the
        // user touches the video.
        MediaController mediaController = new MediaController(mContext);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        // The URL must be saved under Const.SELECTED_VIDEO before this screen opens.
        videoView.setVideoURI(Uri.parse(tinyDB.getString(Const.SELECTED_VIDEO)));
        // start is requested before loading finishes; VideoView begins playback once the video is
        // prepared.
        videoView.start();
    }
}
