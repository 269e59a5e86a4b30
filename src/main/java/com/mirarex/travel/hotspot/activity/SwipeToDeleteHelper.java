/*
 * Adds swipe-revealed action buttons to the inbox RecyclerView. The constructor installs a
 * GestureDetector and touch listener on the list. It then builds an o0_2 around this instance and
 * attaches it to the list as an item decoration, item-touch listener and child-attach listener.
 * While a row is drawn, e shrinks a leftward swipe at actionState 1 and paints one coloured icon
 * button, cached per adapter position, in the space the row uncovers. flushNotifications drains
 * queued positions into adapter change notifications.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.content.ContextCompat;
import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.k0_2;
import androidx.recyclerview.widget.m0_2;
import androidx.recyclerview.widget.n0_2;
import androidx.recyclerview.widget.o0_2;

import com.appsflyer.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import swipe.GestureListener;
import swipe.PendingQueue;
import swipe.SwipeButton;
import swipe.TouchListener;

public final class SwipeToDeleteHelper extends m0_2 {
    public final RecyclerView recyclerView;
    /**
     * The list is created in the constructor but not read by any code in this class.
     */
    public List pendingItems;
    public final GestureDetector gestureDetector;
    /**
     * Maps an Integer adapter position to the list of SwipeButton objects built for it, so the
     * bitmap and listener are created once per position and reused on later frames.
     */
    public final HashMap buttonCache;
    public int swipeFlags;
    /**
     * Starts at -1. The only write in this class is in e, which stores the adapter position when
     * that position is negative.
     */
    public int swipedPosition;
    public float swipeThreshold;
    public final PendingQueue pendingNotifications;
    public final InboxActivity inboxActivity;

    /**
     * The first activity is kept for drawable lookups in e, and the second is used only as the
     * context for the GestureDetector.
     */
    public SwipeToDeleteHelper(InboxActivity inboxActivity, InboxActivity context, RecyclerView recyclerView) {
        this.inboxActivity = inboxActivity;
        this.a = -1;
        this.swipeFlags = 4;
        this.swipedPosition = -1;
        this.swipeThreshold = 0.5F;
        // Both listeners receive this before the constructor has finished assigning the remaining
        // fields.
        GestureListener onGestureListener = new GestureListener(this, 0);
        TouchListener onTouchListener = new TouchListener(this, 0);
        this.pendingItems = (List)(new ArrayList());

        this.recyclerView = recyclerView;
        this.gestureDetector = new GestureDetector(context, onGestureListener);
        // This replaces any OnTouchListener already set on the list.
        this.recyclerView.setOnTouchListener(onTouchListener);

        this.buttonCache = new HashMap();
        this.pendingNotifications = new PendingQueue(0);

        // Every final field is assigned before this point, so the early return below still leaves
        // the object fully initialised.
        o0_2 touchHelper = new o0_2(this);
        // Attach the touch helper to the list, detaching it from any previously attached list first
        RecyclerView attachedView = touchHelper.t;
        if (attachedView == recyclerView) {
            return;
        }
        RecyclerView.OnItemTouchListener itemTouchListener = touchHelper.B;
        if (attachedView != null) {
            attachedView.removeItemDecoration(touchHelper);
            touchHelper.t.removeOnItemTouchListener(itemTouchListener);
            touchHelper.t.removeOnChildAttachStateChangeListener(touchHelper);
            ArrayList recoverAnimations = touchHelper.r;
            // Runs once per element of recoverAnimations, cancelling each one before the list is
            // cleared.
            for (int i = recoverAnimations.size() - 1; i >= 0; i--) {
                k0_2 recoverAnimation = (k0_2) recoverAnimations.get(0);
                recoverAnimation.g.cancel();
                RecyclerView.ViewHolder viewHolder = recoverAnimation.e;
                m0_2.a(viewHolder);
            }
            recoverAnimations.clear();
            touchHelper.y = null;
            VelocityTracker velocityTracker = touchHelper.v;
            if (velocityTracker != null) {
                velocityTracker.recycle();
                touchHelper.v = null;
            }
            n0_2 oldGestureListener = touchHelper.A;
            if (oldGestureListener != null) {
                oldGestureListener.a = false;
                touchHelper.A = null;
            }
            if (touchHelper.z != null) {
                touchHelper.z = null;
            }
        }
        touchHelper.t = recyclerView;
        Resources resources = recyclerView.getResources();
        // The two escape-velocity dimensions and the touch slop are read from the new list's
        // resources and context, so they follow that list's display density.
        touchHelper.h = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
        touchHelper.i = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
        touchHelper.s = ViewConfiguration.get(touchHelper.t.getContext()).getScaledTouchSlop();
        // The helper is registered three ways on the new list: as an item decoration, through its
        // item-touch listener, and as a child attach-state listener.
        touchHelper.t.addItemDecoration(touchHelper);
        touchHelper.t.addOnItemTouchListener(itemTouchListener);
        touchHelper.t.addOnChildAttachStateChangeListener(touchHelper);
        touchHelper.A = new n0_2(touchHelper);
        Context helperContext = touchHelper.t.getContext();
        n0_2 helperGestureListener = touchHelper.A;
        // A fresh compat gesture detector wraps the new n0_2 with no Handler, so it uses the
        // calling thread's looper.
        GestureDetectorCompat helperGestureDetector = new GestureDetectorCompat(helperContext, helperGestureListener, null);
        touchHelper.z = helperGestureDetector;
    }

    /**
     * Synchronized, so two callers cannot drain the queue at once. Each queued position above -1
     * triggers one notifyItemChanged, and duplicates trigger it more than once. For example, a
     * queue of 3, -1, 3 notifies position 3 twice and skips the -1. The adapter must be attached,
     * since getAdapter is not null-checked.
     */
    public final synchronized void flushNotifications() {
        while (!pendingNotifications.isEmpty()) {
            int pos = pendingNotifications.poll();
            if (pos > -1) {
                this.recyclerView.getAdapter().notifyItemChanged(pos);
            }
        }
    }

    public final void e(Canvas c, RecyclerView v, RecyclerView.ViewHolder vH, float dX, float dY, int actionState, boolean isCurrentlyActive) {

        // A negative adapter position means the holder has no valid position. The method records
        // it and returns before translating, so the row is left where it is for that frame.
        int p = vH.getAbsoluteAdapterPosition();
        View itemView = vH.itemView;
        if (p < 0) {
            swipedPosition = p;
            return;
        }

        float maxElevation = 0.0F;
        // Only leftward movement with actionState 1 draws buttons. Other cases skip straight to
        // the elevation and translation steps with dX unchanged.
        if (actionState == 1 && dX < 0.0F) {
            ArrayList buffer = new ArrayList();
            List swipeBtnList = (List) buffer;
            Integer pos = p;
            // The Integer key boxes p the same way put and get do, so lookups match on the
            // position's value.
            if (!this.buttonCache.containsKey(pos)) {
                Drawable drawable = ContextCompat.getDrawable(inboxActivity.self, travel.eskimo.esim.R.drawable.ic_delete_white);
                // The icon is rasterised once at the drawable's intrinsic size, and the resulting
                // bitmap is reused on every later frame for this position.
                Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);

                int buttonColor = Color.parseColor("#FF6C65");

                RefreshListener clickListener = new RefreshListener(this, 8);

                SwipeButton btnItem = new SwipeButton();
                btnItem.icon = bitmap;
                btnItem.color = buttonColor;
                btnItem.clickListener = clickListener;
                buffer.add(btnItem);
                // swipeBtnList refers to buffer itself, so the button added just above is already
                // in the list being cached.
                this.buttonCache.put(p, swipeBtnList);
            } else {
                swipeBtnList = (List) this.buttonCache.get(p);
            }

            // dX is rescaled so that each button is at most 300 px wide. For a 1080 px row with
            // one button, a full swipe of -1080 becomes -300 and a half swipe of -540 becomes
            // -150.
            dX = (float) swipeBtnList.size() * dX * 300.0F / (float) itemView.getWidth();
            float right = (float) itemView.getRight();
            // Each button receives an equal share of the revealed width. With dX = -300 and one
            // button, the share is 300.
            float dButtonWidth = -1.0F * dX / (float) swipeBtnList.size();

            // Lay the buttons out from the right edge of the row towards the left
            for (SwipeButton button : (List<SwipeButton>) swipeBtnList) {
                // Buttons are laid out from the row's right edge towards the left. Setting right =
                // left at the end of the loop places the next button directly to its left.
                float left = right - dButtonWidth;
                float top = (float) itemView.getTop();
                float bottom = (float) itemView.getBottom();
                RectF clickRegion = new RectF(left, top, right, bottom);

                Paint paint = new Paint();
                paint.setColor(button.color);
                c.drawRect(clickRegion, paint);
                Rect textBounds = new Rect();

                Bitmap icon = button.icon;
                // textBounds is newly created and never measured, so its height is 0. The icon's
                // top therefore sits (icon height + 10) / 2 above the rectangle's centre, which
                // places the icon 5 px above true centre.
                float textHeight = (float) icon.getHeight() + 10.0F + (float) textBounds.height();
                c.drawBitmap(icon, clickRegion.centerX() - (float) (icon.getWidth() / 2), clickRegion.centerY() - textHeight / 2.0F, (Paint) null);

                // Each button keeps the rectangle and row position from its most recent draw, and
                // the next frame overwrites them.
                button.clickRegion = clickRegion;
                button.position = p;
                right = left;
            }
        }

        View itemView1 = vH.itemView;
        // Lift the dragged row above its siblings, remembering its original elevation
        if (isCurrentlyActive && itemView1.getTag(R.id.item_touch_helper_previous_elevation) == null) {
            Float currentElevation = ViewCompat.getElevation(itemView1);
            int size = v.getChildCount();

            for (int i = 0; i < size; ++i) {
                View otherView = v.getChildAt(i);
                if (otherView != itemView1) {
                    float elevation = ViewCompat.getElevation(otherView);
                    if (elevation > maxElevation) {
                        maxElevation = elevation;
                    }
                }
            }

            // The row is placed 1 above the highest sibling. If every sibling is at 0 or lower,
            // maxElevation stays 0 and the row is set to 1.
            ViewCompat.setElevation(itemView1, maxElevation + 1.0F);
            itemView1.setTag(R.id.item_touch_helper_previous_elevation, currentElevation);
        }

        // When the swipe branch has run, this translates the row by the rescaled dX rather than
        // the finger distance, so the row moves exactly as far as the buttons drawn behind it.
        itemView1.setTranslationX(dX);
        itemView1.setTranslationY(dY);
    }
}
