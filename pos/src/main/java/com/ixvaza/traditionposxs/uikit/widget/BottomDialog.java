/*
 * Shows a DialogFragment anchored to the bottom of the screen with two choices. Each choice calls
 * BottomDialogDialogListener and then dismisses. onCreateView removes the title and wires the two
 * text views. onStart gives the dialog window a transparent background, the bottomDialog
 * animation, bottom gravity and the full display width. The listener is a plain field set through
 * setBottomDialogListener, so it lives only as long as this fragment instance.
 */
package com.ixvaza.traditionposxs.uikit.widget;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ixvaza.traditionposxs.uikit.R;

public class BottomDialog  extends DialogFragment {

    private TextView shoot,photo_album;
    private BottomDialogDialogListener bottomDialogDialog;
    private View frView;
    private Window window;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes the dialog's title area so only the inflated layout shows.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        frView = inflater.inflate(R.layout.dialog_fr_bottom,null);
        shoot = (TextView) frView.findViewById(R.id.bottom_dialog_shoot);
        photo_album = (TextView) frView.findViewById(R.id.bottom_dialog_photo_album);

        shoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each choice calls the listener, if set (it is not after the dialog is recreated),
                // and then closes the dialog.
                if (bottomDialogDialog != null) {
                    bottomDialogDialog.onClickShoot();
                }
                dismiss();
            }
        });

        photo_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bottomDialogDialog != null) {
                    bottomDialogDialog.onClickPhotoAlbum();
                }
                dismiss();
            }
        });

        return frView;
    }

    @Override
    public void onStart() {
        super.onStart();

        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The style resource supplies the enter and exit animations.
        window.setWindowAnimations(R.style.bottomDialog); //进入退出动画

        //获取dialog布局的的参数
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        // Width is an exact pixel count from the display metrics. Height keeps whatever value the
        // window attributes already had.
        layoutParams.width = getResources().getDisplayMetrics().widthPixels ;//满屏
        window.setAttributes(layoutParams);
    }

    /**
     * 设置监听器
     * @param bottomDialogDialog
     */
    public void setBottomDialogListener(BottomDialogDialogListener bottomDialogDialog){
        // Set this before the user can tap a choice; with no listener, a tap only dismisses.
        this.bottomDialogDialog=bottomDialogDialog;
    }


    public interface BottomDialogDialogListener {
        void onClickShoot();
        void onClickPhotoAlbum();
    }


}
