// Stands for the code the kotlin-android-extensions synthetic-properties plugin generates for layout/activity_video_player.xml.
package kotlinx.android.synthetic.main.activity_video_player

import android.app.Activity
import android.widget.ImageView
import android.widget.VideoView
import com.caltania.hzj.R

val Activity.btn_back: ImageView get() = findViewById(R.id.btn_back)
val Activity.videoView: VideoView get() = findViewById(R.id.videoView)
