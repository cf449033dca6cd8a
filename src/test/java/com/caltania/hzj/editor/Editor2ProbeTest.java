package com.caltania.hzj.editor;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.caltania.hzj.AppRun;
import com.caltania.hzj.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Editor2ProbeTest {
  static View byText(View v, String text) {
    if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
    if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
      View f = byText(((ViewGroup) v).getChildAt(i), text);
      if (f != null) return f;
    }
    return null;
  }

  static void confirm() throws Exception {
    Dialog d = ShadowDialog.getLatestDialog();
    System.out.println("DIALOG " + AppRun.texts(d.getWindow().getDecorView()));
    AppRun.click(d.findViewById(R.id.btnRight), 1500);
  }

  @Test
  public void probe() throws Exception {
    AppRun.newUser("13990000001", "123456");
    Activity main = AppRun.login("13990000001", "123456");
    AppRun.idle(1000);
    AppRun.click(main.findViewById(R.id.btnOne), 200);
    Activity list = AppRun.next(main);
    AppRun.idle(1500);
    RecyclerView rv = list.findViewById(R.id.recyclerView);
    System.out.println("LIST " + rv.getChildCount() + " " + AppRun.texts(rv));
    AppRun.click(rv.getChildAt(0), 200);
    Activity ed = AppRun.next(list);
    AppRun.idle(3000);
    View root = ed.getWindow().getDecorView();
    System.out.println("EDITOR " + ed + " " + AppRun.texts(root));
    AppRun.click(byText(root, "配音"), 500);
    confirm();
    AppRun.idle(2000);
    System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
    System.out.println("EDITOR2 " + AppRun.texts(root));
    AppRun.click(byText(root, "保存"), 500);
    confirm();
    AppRun.idle(5000);
    System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
    System.out.println("EDITOR3 " + AppRun.texts(root));
  }
}
