/*
 * Builds a reusable prompt dialog with an optional top image, title, content and up to two
 * buttons. The constructor inflates the layout once. Each showPrompt call then sets every view's
 * visibility from its arguments, replaces the click listeners and shows the dialog. The
 * convenience methods forward to showPrompt with 0 or null for the parts they omit, which hides
 * those parts.
 */
package com.caltania.library.widget.dialog;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.caltania.library.R;

/**
 * 常用提示框::带监听
 */

public class ShowPromptDialog extends AppCompatDialog {
    /**
     * Kept only so initView can inflate the layout.
     */
    private Context mContext;

    private ImageView btnDismiss, topImg;
    private TextView tvTitle;
    private TextView tvContent;
    private TextView btnLeft, btnRight;

    public ShowPromptDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    /**
     * Exposes the content TextView so callers can adjust it, for example its gravity or link
     * handling, after showPrompt has set its text.
     */
    public TextView getContentView(){
        return tvContent;
    }

    /**
     * 底部单击按钮提示-无图片无标题
     */
    public void showNoImgAndTitlePromptSingleBtn(String content, String btnText, boolean cancelable, PromptDialogInterface promptDialogInterface) {
        // With a null left name, only the right button shows, and tapping it calls
        // rightClickInterface.
        showNoImgAndTitlePrompt(content, null, btnText, cancelable, promptDialogInterface);
    }

    /**
     * 底部单击按钮提示-无图片
     */
    public void showNoImgPromptSingleBtn(String title, String content, String btnText, boolean cancelable, PromptDialogInterface promptDialogInterface) {
        showNoImgPrompt(title, content, null, btnText, cancelable, promptDialogInterface);
    }

    /**
     * 底部双击按钮提示-无图片
     */
    public void showNoImgPrompt(String title, String content, String leftBtnName, String rightBtnName, boolean cancelable, PromptDialogInterface promptDialogInterface) {
        showPrompt(0, title, content, leftBtnName, rightBtnName, cancelable, promptDialogInterface);
    }


    /**
     * 底部双击按钮提示-无图片无标题
     */
    public void showNoImgAndTitlePrompt(String content, String leftBtnName, String rightBtnName, boolean cancelabled,
                                        PromptDialogInterface promptDialogInterface) {
        showPrompt(0, null, content, leftBtnName, rightBtnName, cancelabled, promptDialogInterface);

    }


    /**
     * 底部双击按钮提示-无标题
     */
    public void showNoTitlePrompt(int img, String content, String leftBtnName, String rightBtnName, boolean cancelabled, PromptDialogInterface promptDialogInterface) {
        showPrompt(img, null, content, leftBtnName, rightBtnName, cancelabled, promptDialogInterface);
    }

    /**
     * 底部单击按钮提示-无标题
     */
    public void showNoTitlePromptAndSingleBtn(int img, String content, String CenterBtnName, boolean cancelabled, PromptDialogInterface promptDialogInterface) {
        // The single button is placed in the right slot, so its tap reports through
        // rightClickInterface.
        showPrompt(img, null, content, null, CenterBtnName, cancelabled, promptDialogInterface);
    }

    /**
     * 底部双击按钮提示-
     */
    public void showPrompt(int img, String title, String content,
                           String leftBtnName,
                           String rightBtnName,
                           boolean cancelabled,
                           final PromptDialogInterface promptDialogInterface) {
        // img is a drawable resource id; 0 or any non-positive value hides the image.
        if (img > 0) {
            topImg.setImageResource(img);
            topImg.setVisibility(View.VISIBLE);
        } else {
            topImg.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            // Title and content are parsed as HTML, so markup such as <br> or <font> in them is
            // rendered, not shown literally.
            tvTitle.setText(Html.fromHtml(title));
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(Html.fromHtml(content));
        } else {
            tvContent.setVisibility(View.GONE);
        }

        // Empty or null button names hide that button, so both buttons can be hidden at once; then
        // only the dismiss icon, or a cancel when cancelable, closes the dialog.
        if (!TextUtils.isEmpty(leftBtnName)) {
            btnLeft.setVisibility(View.VISIBLE);
            btnLeft.setText(leftBtnName);
        } else {
            btnLeft.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(rightBtnName)) {
            btnRight.setVisibility(View.VISIBLE);
            btnRight.setText(rightBtnName);
        } else {
            btnRight.setVisibility(View.GONE);
        }

        // The dismiss icon reports as a left click, so callers cannot tell it apart from the left
        // button.
        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != promptDialogInterface) {
                    promptDialogInterface.leftClickInterface();
                }
                dismiss();
            }
        });

        // Listeners are set again on every showPrompt call, replacing those from an earlier call,
        // so only the latest callback fires.
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (promptDialogInterface != null) {
                    promptDialogInterface.leftClickInterface();
                }
                ShowPromptDialog.this.dismiss();
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (promptDialogInterface != null) {
                    promptDialogInterface.rightClickInterface();
                }
                ShowPromptDialog.this.dismiss();
            }
        });
        // When false, back press and outside touch do not close the dialog; only the buttons do.
        this.setCancelable(cancelabled);
        this.show();
    }


    /**
     * Must run in the constructor, before show, because requestWindowFeature has to be called
     * before content is added to the window.
     */
    private void initView() {

        View mBaseView = LayoutInflater.from(mContext).inflate(R.layout.common_prompt_dialog, null);

        topImg = mBaseView.findViewById(R.id.topImg);
        tvTitle = mBaseView.findViewById(R.id.tvTitle);
        tvContent = mBaseView.findViewById(R.id.tvContent);
        btnLeft = mBaseView.findViewById(R.id.btnLeft);
        btnRight = mBaseView.findViewById(R.id.btnRight);
        btnDismiss = mBaseView.findViewById(R.id.btnDismiss);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);// 隐藏标题
        // A transparent window background lets the layout's own shape and corners show instead of
        // the default dialog frame.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);// 设置Dialog背景为透明

        this.addContentView(mBaseView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
    }

}
