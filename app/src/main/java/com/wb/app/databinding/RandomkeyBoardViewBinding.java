/*
 * Gives typed access to the views of randomkey_board_view, which has a FrameLayout root. Its
 * children are a LinearLayoutCompat, a TextView, six dot ImageViews, a cancel ImageView, ten
 * Buttons bound from ids randomkey_0 to randomkey_9, a delete ImageView and an ok Button. inflate
 * builds the tree and passes the root to bind. bind looks up all twenty-one children in
 * declaration order and throws an exception naming the first one it cannot find. The class wires
 * no clicks and sets no labels, so all behaviour lives in the code that holds this binding.
 */
package com.wb.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.wb.app.R;

public final class RandomkeyBoardViewBinding implements ViewBinding {
    /**
     * bind casts the root to FrameLayout, so the layout's top element must be a FrameLayout or a
     * subclass of it.
     */
    @NonNull
    private final FrameLayout rootView;
    /**
     * Found by R.id.customLayout; the class uses it only as a reference and does not touch its
     * children.
     */
    @NonNull
    public final LinearLayoutCompat customLayout;
    @NonNull
    public final TextView forgetPayPwdTv;
    /**
     * randomDot1 to randomDot6 come from ids random_dot1 to random_dot6, so the number in each
     * field name matches the number in its id.
     */
    @NonNull
    public final ImageView randomDot1;
    @NonNull
    public final ImageView randomDot2;
    @NonNull
    public final ImageView randomDot3;
    @NonNull
    public final ImageView randomDot4;
    @NonNull
    public final ImageView randomDot5;
    @NonNull
    public final ImageView randomDot6;
    /**
     * Bound from random_key_board_cancel; it is an ImageView, not a Button, like randomkeyDelete.
     */
    @NonNull
    public final ImageView randomKeyBoardCancel;
    /**
     * randomkey0 to randomkey9 are bound from randomkey_0 to randomkey_9, so each field reaches
     * the view carrying that digit in its id, whatever text that view shows.
     */
    @NonNull
    public final Button randomkey0;
    @NonNull
    public final Button randomkey1;
    @NonNull
    public final Button randomkey2;
    @NonNull
    public final Button randomkey3;
    @NonNull
    public final Button randomkey4;
    @NonNull
    public final Button randomkey5;
    @NonNull
    public final Button randomkey6;
    @NonNull
    public final Button randomkey7;
    @NonNull
    public final Button randomkey8;
    @NonNull
    public final Button randomkey9;
    /**
     * Typed as ImageView, unlike the digit and ok keys, so code that handles all keys through a
     * Button reference must treat this view separately.
     */
    @NonNull
    public final ImageView randomkeyDelete;
    @NonNull
    public final Button randomkeyOk;

    /**
     * Private, so bind creates every instance, and only once all twenty-one children have been
     * found.
     */
    private RandomkeyBoardViewBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayoutCompat customLayout, @NonNull TextView forgetPayPwdTv,
            @NonNull ImageView randomDot1, @NonNull ImageView randomDot2,
            @NonNull ImageView randomDot3, @NonNull ImageView randomDot4,
            @NonNull ImageView randomDot5, @NonNull ImageView randomDot6,
            @NonNull ImageView randomKeyBoardCancel, @NonNull Button randomkey0,
            @NonNull Button randomkey1, @NonNull Button randomkey2, @NonNull Button randomkey3,
            @NonNull Button randomkey4, @NonNull Button randomkey5, @NonNull Button randomkey6,
            @NonNull Button randomkey7, @NonNull Button randomkey8, @NonNull Button randomkey9,
            @NonNull ImageView randomkeyDelete, @NonNull Button randomkeyOk) {
        this.rootView = rootView;
        this.customLayout = customLayout;
        this.forgetPayPwdTv = forgetPayPwdTv;
        this.randomDot1 = randomDot1;
        this.randomDot2 = randomDot2;
        this.randomDot3 = randomDot3;
        this.randomDot4 = randomDot4;
        this.randomDot5 = randomDot5;
        this.randomDot6 = randomDot6;
        this.randomKeyBoardCancel = randomKeyBoardCancel;
        this.randomkey0 = randomkey0;
        this.randomkey1 = randomkey1;
        this.randomkey2 = randomkey2;
        this.randomkey3 = randomkey3;
        this.randomkey4 = randomkey4;
        this.randomkey5 = randomkey5;
        this.randomkey6 = randomkey6;
        this.randomkey7 = randomkey7;
        this.randomkey8 = randomkey8;
        this.randomkey9 = randomkey9;
        this.randomkeyDelete = randomkeyDelete;
        this.randomkeyOk = randomkeyOk;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent, so the FrameLayout's own layout_ attributes are not resolved
     * against a container.
     */
    @NonNull
    public static RandomkeyBoardViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must not be null, because the view is added to it after
     * inflation.
     */
    @NonNull
    public static RandomkeyBoardViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the returned view is the FrameLayout itself; bind casts it and
        // searches below it.
        View root = inflater.inflate(R.layout.randomkey_board_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids in the layout use underscores, such as randomkey_0, while the fields use camel case; a
     * renamed id must be updated in both the R.id reference and its check.
     */
    @NonNull
    public static RandomkeyBoardViewBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            LinearLayoutCompat customLayout;
            id = R.id.customLayout;
            customLayout = rootView.findViewById(id);
            if (customLayout == null) {
                break missingId;
            }

            TextView forgetPayPwdTv;
            id = R.id.forgetPayPwdTv;
            forgetPayPwdTv = rootView.findViewById(id);
            if (forgetPayPwdTv == null) {
                break missingId;
            }

            // The six dot lookups run from 1 to 6, so if random_dot2 and random_dot5 are both
            // missing, only random_dot2 is reported.
            ImageView randomDot1;
            id = R.id.random_dot1;
            randomDot1 = rootView.findViewById(id);
            if (randomDot1 == null) {
                break missingId;
            }

            ImageView randomDot2;
            id = R.id.random_dot2;
            randomDot2 = rootView.findViewById(id);
            if (randomDot2 == null) {
                break missingId;
            }

            ImageView randomDot3;
            id = R.id.random_dot3;
            randomDot3 = rootView.findViewById(id);
            if (randomDot3 == null) {
                break missingId;
            }

            ImageView randomDot4;
            id = R.id.random_dot4;
            randomDot4 = rootView.findViewById(id);
            if (randomDot4 == null) {
                break missingId;
            }

            ImageView randomDot5;
            id = R.id.random_dot5;
            randomDot5 = rootView.findViewById(id);
            if (randomDot5 == null) {
                break missingId;
            }

            ImageView randomDot6;
            id = R.id.random_dot6;
            randomDot6 = rootView.findViewById(id);
            if (randomDot6 == null) {
                break missingId;
            }

            ImageView randomKeyBoardCancel;
            id = R.id.random_key_board_cancel;
            randomKeyBoardCancel = rootView.findViewById(id);
            if (randomKeyBoardCancel == null) {
                break missingId;
            }

            // Digit keys are checked from 0 up to 9, then delete, then ok; the first key that is
            // not found stops binding.
            Button randomkey0;
            id = R.id.randomkey_0;
            randomkey0 = rootView.findViewById(id);
            if (randomkey0 == null) {
                break missingId;
            }

            Button randomkey1;
            id = R.id.randomkey_1;
            randomkey1 = rootView.findViewById(id);
            if (randomkey1 == null) {
                break missingId;
            }

            Button randomkey2;
            id = R.id.randomkey_2;
            randomkey2 = rootView.findViewById(id);
            if (randomkey2 == null) {
                break missingId;
            }

            Button randomkey3;
            id = R.id.randomkey_3;
            randomkey3 = rootView.findViewById(id);
            if (randomkey3 == null) {
                break missingId;
            }

            Button randomkey4;
            id = R.id.randomkey_4;
            randomkey4 = rootView.findViewById(id);
            if (randomkey4 == null) {
                break missingId;
            }

            Button randomkey5;
            id = R.id.randomkey_5;
            randomkey5 = rootView.findViewById(id);
            if (randomkey5 == null) {
                break missingId;
            }

            Button randomkey6;
            id = R.id.randomkey_6;
            randomkey6 = rootView.findViewById(id);
            if (randomkey6 == null) {
                break missingId;
            }

            Button randomkey7;
            id = R.id.randomkey_7;
            randomkey7 = rootView.findViewById(id);
            if (randomkey7 == null) {
                break missingId;
            }

            Button randomkey8;
            id = R.id.randomkey_8;
            randomkey8 = rootView.findViewById(id);
            if (randomkey8 == null) {
                break missingId;
            }

            Button randomkey9;
            id = R.id.randomkey_9;
            randomkey9 = rootView.findViewById(id);
            if (randomkey9 == null) {
                break missingId;
            }

            ImageView randomkeyDelete;
            id = R.id.randomkey_delete;
            randomkeyDelete = rootView.findViewById(id);
            if (randomkeyDelete == null) {
                break missingId;
            }

            Button randomkeyOk;
            id = R.id.randomkey_ok;
            randomkeyOk = rootView.findViewById(id);
            if (randomkeyOk == null) {
                break missingId;
            }

            // Reached only after all twenty-one lookups succeed, so the constructor never gets a
            // null view.
            return new RandomkeyBoardViewBinding((FrameLayout) rootView, customLayout,
                    forgetPayPwdTv, randomDot1, randomDot2, randomDot3, randomDot4, randomDot5,
                    randomDot6, randomKeyBoardCancel, randomkey0, randomkey1, randomkey2, randomkey3,
                    randomkey4, randomkey5, randomkey6, randomkey7, randomkey8, randomkey9,
                    randomkeyDelete, randomkeyOk);
        }
        // id holds the failing lookup, such as R.id.randomkey_7 when every view before it was
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
