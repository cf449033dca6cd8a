// Stands for the code the kotlin-android-extensions synthetic-properties plugin generates for layout/activity_suggest.xml.
package kotlinx.android.synthetic.main.activity_suggest

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.caltania.hzj.R

val Activity.btnLeft: ImageView get() = findViewById(R.id.btnLeft)
val Activity.btnConfirm: TextView get() = findViewById(R.id.btnConfirm)
