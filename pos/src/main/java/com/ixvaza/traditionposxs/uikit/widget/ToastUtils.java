/*
 * Builds and shows toasts for the app. The makeText overloads inflate a custom toast layout, set
 * its text and duration, and place it 80 dp above the bottom, returning the Toast for the caller
 * to show. The short, long and showToast methods instead show the platform's default toast. They
 * skip the call when the context is null, the Activity is finishing, or the text is null, empty or
 * only whitespace.
 */
package com.ixvaza.traditionposxs.uikit.widget;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvaza.traditionposxs.uikit.R;
import com.ixvaza.traditionposxs.uikit.util.ViewUtils;

/**
 * Toast提示框
 */
public class ToastUtils {

	private static View layout;
	private static TextView text;

	/**
	 * Every member used is static, so no instance is needed.
	 */
	public ToastUtils(Context context) {
	}

	public static Toast makeText(Context context, String erro, int style) {
		Toast toast;
		toast = new Toast(context);
		// Inflated without a root because the toast takes the view through setView.
		View view = LayoutInflater.from(context).inflate(
				R.layout.layout_toast, null);
		TextView textView = (TextView) view
				.findViewById(R.id.layout_toast_message);
		textView.setText(erro);
		toast.setView(view);
		toast.setDuration(style);

		// The 80 is in dp and is converted to pixels through ViewUtils.dip2px, so the offset above
		// the bottom edge follows screen density.
		toast.setGravity(Gravity.BOTTOM, 0, ViewUtils.dip2px(context, 80));

		return toast;
	}
	
	public static Toast makeText(Context context, int resid, int style) {
		Toast toast;
		toast = new Toast(context);
		View view = LayoutInflater.from(context).inflate(
				R.layout.layout_toast, null);
		TextView textView = (TextView) view
				.findViewById(R.id.layout_toast_message);
		textView.setText(resid);
		toast.setView(view);
		toast.setDuration(style);

		
		toast.setGravity(Gravity.BOTTOM,0, ViewUtils.dip2px(context,80));
		
		return toast;
	}
	
	/**
	 * Uses the download layout, which has a message line and a second line filled with
	 * courseFlasn.
	 */
	public static Toast makeText(Context context, String error, String courseFlasn, int style) {
		Toast toast;
		toast = new Toast(context);
		View view = LayoutInflater.from(context).inflate(
				R.layout.layout_download_toast, null);
		TextView textView = (TextView) view.findViewById(R.id.layout_download_toast_message);
		textView.setText(error);
		
		TextView textView_item = (TextView) view.findViewById(R.id.layout_download_toast_course);
		textView_item.setText(courseFlasn);
		
		toast.setView(view);
		toast.setDuration(style);

		toast.setGravity(Gravity.BOTTOM,0, ViewUtils.dip2px(context,80));
		
		return toast;
	}

	/**
	 * @Title: shortToast
	 * @param context
	 * @param resId
	 */
	public static void shortToast(Context context, int resId) {
		ToastUtils.showToast(context, resId, Toast.LENGTH_SHORT);
	}

	/**
	 * @Title: shortToast
	 * @param context
	 * @param resStr
	 */
	public static void shortToast(Context context, String resStr) {
		// isEmpty covers null and "". The trim check catches text like "   ", which would
		// otherwise show a blank toast.
		if (TextUtils.isEmpty(resStr) || "".equals(resStr.trim())) {
			return;
		}
		ToastUtils.showToast(context, resStr, Toast.LENGTH_SHORT);
	}

	/**
	 * @Title: longToast
	 * @param context
	 * @param resId
	 */
	public static void longToast(Context context, int resId) {
		ToastUtils.showToast(context, resId, Toast.LENGTH_LONG);
	}

	/**
	 * @Title: longToast
	 * @param context
	 * @param resStr
	 */
	public static void longToast(Context context, String resStr) {
		if (TextUtils.isEmpty(resStr) || "".equals(resStr.trim())) {
			return;
		}
		ToastUtils.showToast(context, resStr, Toast.LENGTH_LONG);
	}

	/**
	 * @Title: showToast
	 * @param context
	 * @param resId
	 * @param duration
	 *            Toast.LENGTH_SHORT or Toast.LENGTH_LONG
	 */
	public static void showToast(Context context, int resId, int duration) {
		if (context == null) {
			return;
		}
		if (context != null && context instanceof Activity) {
			if (((Activity) context).isFinishing()) {
				return;
			}
		}
		// The id is resolved only after the context checks pass. The String overload then runs the
		// same checks again, plus the blank-text check.
		String resStr = context.getString(resId);
		showToast(context, resStr, duration);
	}

	/**
	 * @Title: showToast
	 * @param context
	 * @param resStr
	 * @param duration
	 *            Toast.LENGTH_SHORT or Toast.LENGTH_LONG
	 */
	public static void showToast(Context context, String resStr, int duration) {
		if (context == null) {
			return;
		}
		if (context != null && context instanceof Activity) {
			if (((Activity) context).isFinishing()) {
				return;
			}
		}
		if (TextUtils.isEmpty(resStr) || "".equals(resStr.trim())) {
			return;
		}
		// Unlike makeText above, this uses the platform toast layout and its default position.
		Toast.makeText(context, resStr, duration).show();
	}
}
