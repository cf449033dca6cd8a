// Stands for the code the kotlin-android-extensions synthetic-properties plugin generates for layout/activity_third_login_binding.xml.
package kotlinx.android.synthetic.main.activity_third_login_binding

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import com.caltania.hzj.R

/**
 * Looked up in whatever layout the activity shows at the time of the read, so before
 * setContentView these properties find no views.
 */
val Activity.btnRegister: TextView get() = findViewById(R.id.btnRegister)
val Activity.btnSendCode: TextView get() = findViewById(R.id.btnSendCode)
/**
 * etPhone, etCode and etPwd return the live EditText, so reading its text gives the current input.
 */
val Activity.etPhone: EditText get() = findViewById(R.id.etPhone)
val Activity.etCode: EditText get() = findViewById(R.id.etCode)
val Activity.etPwd: EditText get() = findViewById(R.id.etPwd)
