// Stands for the code the kotlin-android-extensions synthetic-properties plugin generates for layout/activity_share.xml.
package kotlinx.android.synthetic.main.activity_share

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.caltania.hzj.R
import com.kwz.glideimageview.GlideImageView

/**
 * btnLeft is declared in several of these packages; the import decides which one applies, and each
 * looks up the same id in the current activity.
 */
val Activity.btnLeft: ImageView get() = findViewById(R.id.btnLeft)
val Activity.btnShare: TextView get() = findViewById(R.id.btnShare)
val Activity.tvPicBookName: TextView get() = findViewById(R.id.tvPicBookName)
val Activity.rl_container: RelativeLayout get() = findViewById(R.id.rl_container)
/**
 * Read through findViewById each time; the cast to GlideImageView fails if the layout has another
 * view class under ivBg.
 */
val Activity.ivBg: GlideImageView get() = findViewById(R.id.ivBg)
val Activity.ivPlayer: ImageView get() = findViewById(R.id.ivPlayer)
val Activity.etTitle: EditText get() = findViewById(R.id.etTitle)
val Activity.etContent: EditText get() = findViewById(R.id.etContent)
