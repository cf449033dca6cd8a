// Stands for the code the kotlin-android-extensions synthetic-properties plugin generates for layout/activity_search.xml.
package kotlinx.android.synthetic.main.activity_search

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import com.caltania.hzj.R

val Activity.btnLeft: ImageView get() = findViewById(R.id.btnLeft)
val Activity.etSearch: EditText get() = findViewById(R.id.etSearch)
