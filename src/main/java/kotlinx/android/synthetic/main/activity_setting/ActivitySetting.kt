// Stands for the code the kotlin-android-extensions synthetic-properties plugin generates for layout/activity_setting.xml.
package kotlinx.android.synthetic.main.activity_setting

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.caltania.hzj.R
import com.kwz.glideimageview.GlideImageView

/**
 * Each property calls findViewById on every read, with no caching, and finds views only after the
 * activity's content view holds this layout's ids.
 */
val Activity.btnLeft: ImageView get() = findViewById(R.id.btnLeft)
val Activity.btnSuggest: TextView get() = findViewById(R.id.btnSuggest)
val Activity.btnServiceCenter: TextView get() = findViewById(R.id.btnServiceCenter)
/**
 * These declared types must match the classes in the layout for the same ids.
 */
val Activity.btnHeader: RelativeLayout get() = findViewById(R.id.btnHeader)
val Activity.btnNickname: TextView get() = findViewById(R.id.btnNickname)
val Activity.btnPhone: TextView get() = findViewById(R.id.btnPhone)
val Activity.btnPassword: TextView get() = findViewById(R.id.btnPassword)
val Activity.btnClearMemory: RelativeLayout get() = findViewById(R.id.btnClearMemory)
val Activity.btnLogout: TextView get() = findViewById(R.id.btnLogout)
val Activity.btnBusiness: TextView get() = findViewById(R.id.btnBusiness)
/**
 * The generic call casts to the declared type, so a view of another class under ivHeader throws
 * ClassCastException when read.
 */
val Activity.ivHeader: GlideImageView get() = findViewById(R.id.ivHeader)
val Activity.tvMemory: TextView get() = findViewById(R.id.tvMemory)
