/*
 * Shows cashback click records as expandable rows in a RecyclerView. Each row's Holder fills its
 * texts from a CustomerClickNew record: a status label, a description chosen by status code and
 * cashback amount, an amount with two decimals, and a date converted from UTC to the device time
 * zone. Which row is open lives in each record's isClick flag, inside the list the caller passed
 * in. A tap changes these flags and calls notifyItemChanged, and the resulting bind animates the
 * details panel open or closed and rotates the status image.
 */
package com.mirarex.travel.hotspot.adapter;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mirarex.travel.hotspot.activity.ActivityUtils;
import com.mirarex.travel.hotspot.model.CustomerClickNew;

import app.core2.AppState;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import travel.eskimo.esim.R;

public class CashbackClickEventsAdapter extends RecyclerView.Adapter<CashbackClickEventsAdapter.Holder> {
    private  SparseBooleanArray expandState = new SparseBooleanArray();

    Context mContext;
    Activity mActivity;
    List<CustomerClickNew> customerClicks;
    String localCode;
    /**
     * Built from localCode and used both to parse dates and to name months in the displayed date.
     */
    Locale locale;

    /**
     * The list is stored by reference, so isClick changes from taps land in the caller's list, and
     * getItemCount follows its current size. In bind, localCode also selects right-to-left order
     * id text when it is "ar".
     */
    public CashbackClickEventsAdapter(Context context,List<CustomerClickNew> customerClicks,Activity activity,String localCode) {
        mContext=context;
        this.customerClicks=customerClicks;
        this.mActivity = activity;
        this.localCode = localCode;
        for (int i = 0; i < customerClicks.size(); i++) {
            expandState.append(i, false);
        }
        locale = new Locale(localCode);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's layout_ attributes are not applied. The next
        // line sets match-parent width and wrap-content height explicitly instead.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_visit, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        final CustomerClickNew customerClickNew=customerClicks.get(position);
        holder.bind(mContext,customerClickNew,position);
    }

    /**
     * Non-static so that bind and its click listener can reach the adapter's locale, localCode,
     * customerClicks and notifyItemChanged.
     */
    public class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_delete) TextView txtName;
        @BindView(R.id.txt_date) TextView txtDate;
        @BindView(R.id.txt_status) TextView txtStatus;
        @BindView(R.id.content1) TextView content1;
        @BindView(R.id.content2) TextView content2;
        @BindView(R.id.content3) TextView content3;
        @BindView(R.id.content4) TextView content4;
        @BindView(R.id.txt_amount) TextView txtAmount;
        @BindView(R.id.txt_order_id) TextView txtOrderId;
        @BindView(R.id.status_image) ImageView ImgStatus;
        @BindView(R.id.expandableLayout1) LinearLayout expandableLayout;
        View mItemView;
        private final ColorStateList defaultStatusColors;

        public Holder(View itemView) {
            super(itemView);
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
            // Captured before any bind recolours the status, so rows whose status gets no colour
            // branch can restore the layout's original colours on a recycled view.
            defaultStatusColors = txtStatus.getTextColors();
        }

        public void bind(Context mContext, CustomerClickNew customerClick, int position ){
            txtName.setText(customerClick.affiliateName);
            txtDate.setText(formatDate(customerClick.createdOn,locale));
            // The %.2f pattern under Locale.ENGLISH turns 3.5 into 3.50 with a dot, whatever the
            // device locale.
            ActivityUtils.setFormattedText(java.util.Locale.ENGLISH, "%.2f",new Object[]{customerClick.cashbackAmount},"US$ ",txtAmount);
            // Codes 4 and 9 take their label from the language pack, falling back to fixed English
            // words when the key is null. Any other code shows the record's statusLanguage text.
            if (customerClick.status == 4) {
                txtStatus.setText(AppState.languageContents.cashbackCompleted != null ? AppState.languageContents.cashbackCompleted : "Completed");
            } else if (customerClick.status == 9) {
                txtStatus.setText(AppState.languageContents.cashbackCancelled != null ? AppState.languageContents.cashbackCancelled : "Cancelled");
            } else {
                txtStatus.setText(customerClick.statusLanguage);
            }
            txtOrderId.setText(customerClick.orderId);
            // A present identifierBooking that is not the literal text "null" labels the order id.
            // Otherwise the language pack label, or the string resource, is used. Either way " : "
            // is appended, so "Booking ref" becomes "Booking ref : ".
            String orderIdText = customerClick.identifierBooking != null && !customerClick.identifierBooking.equals("null") ? (customerClick.identifierBooking + " : ") : (AppState.languageContents.reportCashbackOrderId != null ? AppState.languageContents.reportCashbackOrderId : mContext.getString(R.string.enter_order_id)) + " : ";
            content3.setText(orderIdText);
            // Visibility is set on every bind because a recycled row keeps whatever the previous
            // record left.
            txtAmount.setVisibility(View.VISIBLE);
            txtOrderId.setVisibility(View.VISIBLE);
            content4.setText(customerClick.orderId);
            content2.setVisibility(View.GONE);
            content3.setVisibility(View.VISIBLE);
            content4.setVisibility(View.VISIBLE);
            // Status 2 gets salmon colour and the pending text, 3 and 4 green and the completed
            // text, 6 and 9 black and no text. In these branches an amount of exactly 0 shows the
            // not-available message instead, with %@ replaced by the affiliate name, or an empty
            // string when that message is null.
            if (customerClick.status == 2) {
                if (customerClick.cashbackAmount == 0){
                    content1.setText(AppState.languageContents.cashbackCashbackNotAvailable != null ? AppState.languageContents.cashbackCashbackNotAvailable.replace("%@",customerClick.affiliateName) : "");
                }else{
                    content1.setText(AppState.languageContents.cashbackStatus2 != null ? AppState.languageContents.cashbackStatus2 : mContext.getString(R.string.pending_des_cashbak_status));
                }
                ActivityUtils.setTextColorFromResources(mContext, mContext.getResources(), R.color.colorSalmon, txtStatus);
            }else if (customerClick.status == 3 || customerClick.status == 4) {
                if (customerClick.cashbackAmount == 0){
                    content1.setText(AppState.languageContents.cashbackCashbackNotAvailable != null ? AppState.languageContents.cashbackCashbackNotAvailable.replace("%@",customerClick.affiliateName) : "");
                }else{
                    content1.setText(AppState.languageContents.cashbackStatus3 != null ? AppState.languageContents.cashbackStatus3 : mContext.getString(R.string.completed_des_cashbak_status));
                }
                ActivityUtils.setTextColorFromResources(mContext, mContext.getResources(), R.color.colorGreen00, txtStatus);
            } else if (customerClick.status == 6 || customerClick.status ==9) {
                if (customerClick.cashbackAmount == 0){
                    content1.setText(AppState.languageContents.cashbackCashbackNotAvailable != null ? AppState.languageContents.cashbackCashbackNotAvailable.replace("%@",customerClick.affiliateName) : "");
                }else{
                    content1.setText("");
                }
                ActivityUtils.setTextColorFromResources(mContext, mContext.getResources(), R.color.colorBlack, txtStatus);
            } else {
                // Any other code clears the description and restores the colours captured in the
                // constructor.
                content1.setText("");
                txtStatus.setTextColor(defaultStatusColors);
            }
            // This runs on every bind, including when a row scrolls back into view, so an open row
            // replays its expand and the 0 to 180 rotation each time.
            if (customerClick.isClick){
                expand(expandableLayout,mContext);
                itemView.setBackgroundColor(mContext.getResources().getColor(R.color.colorGrayF5,mContext.getTheme()));
                createRotateAnimator(ImgStatus, 0f, 180f).start();
            }else{
                collapse(expandableLayout);
                createRotateAnimator(ImgStatus, 180f, 0f).start();
                itemView.setBackgroundColor(mContext.getResources().getColor(R.color.colorWhite,mContext.getTheme()));
            }
            // Tapping a closed row clears isClick on every open record and rebinds each of those
            // rows, then marks this row open and rebinds it. Tapping the open row only closes it.
            // The expanding and collapsing happen in the resulting binds, not here.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!customerClick.isClick){
                        for (int i = 0; i < customerClicks.size(); i++) {
                            if (customerClicks.get(i).isClick){
                                customerClicks.get(i).isClick = false;
                                notifyItemChanged(i);
                            }
                        }
                        customerClicks.get(position).isClick = true;
                        notifyItemChanged(position);
                    }else{
                        customerClicks.get(position).isClick = false;
                        notifyItemChanged(position );
                    }
                }
            });
            // Only the exact code "ar" forces right-to-left order id text. Every other code
            // inherits direction from the parent.
            if (localCode.equals("ar")) {
                txtOrderId.setTextDirection(View.TEXT_DIRECTION_RTL);
            }else{
                txtOrderId.setTextDirection(View.TEXT_DIRECTION_INHERIT);
            }
        }
    }

    @Override
    public int getItemCount() {
        return customerClicks.size();
    }


    public static void measureAndExpand(View view) {
        measureAndExpandView(view);
    }
    /**
     * Measures the view at the parent's current width, exactly, with unbounded height to get its
     * full content height. That is why the parent must already be laid out when this runs.
     */
    private static void measureAndExpandView(View view) {
        view.measure(
                View.MeasureSpec.makeMeasureSpec(((View)view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // measured height plus 24dp of extra space
        int totalHeight = view.getMeasuredHeight();
        // Converts 24dp to pixels with rounding. At density 2.0, 24 * 2.0 + 0.5 = 48.5, which
        // truncates to 48.
        float scale = view.getContext().getResources().getDisplayMetrics().density;
        totalHeight += (int) (24 * scale + 0.5f);

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Starts the view at 1 px so the animation grows it from almost nothing rather than from
        // its previous height.
        params.height = 1;
        view.setLayoutParams(params);

        runExpandAnimation(view, totalHeight);
    }

    /**
     * Height is targetHeight times interpolatedTime, so a 300 px target at time 0.5 gives 150 px.
     * On the final frame the height switches to WRAP_CONTENT, so the panel ends at its content
     * height rather than at the padded target.
     */
    private static void runExpandAnimation(View v, int targetHeight) {
        Animation anim = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                int newHeight = (interpolatedTime == 1) ? ViewGroup.LayoutParams.WRAP_CONTENT : (int)(targetHeight * interpolatedTime);
                v.getLayoutParams().height = newHeight;
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Tells the framework that this animation changes the view's size, not only how it
                // is drawn.
                return true;
            }
        };

        // Duration is 4 ms per dp of height. For example, 300 px at density 2 is 150 dp, giving
        // 600 ms.
        anim.setDuration((int)(targetHeight / v.getContext().getResources().getDisplayMetrics().density) * 4);
        v.startAnimation(anim);
    }

    /**
     * The panel is made visible first, and measuring is posted to run after the current layout
     * pass, when the parent has a width to measure against.
     */
    public static void expand(final View v, Context context) {
        v.setVisibility(View.VISIBLE);
        v.post(() -> measureAndExpand(v));
    }

    /**
     * Shrinks linearly from the last measured height toward 0 and sets GONE on the final frame
     * instead of a zero height. A later expand re-sizes the panel from scratch in
     * measureAndExpandView. If the view was never measured, both initialHeight and the duration
     * are 0.
     */
    public static void collapse(final View v){
        final int initialHeight = v.getMeasuredHeight();

        Animation anim = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1.0) {
                    v.setVisibility(View.GONE);
                } else {
                    ViewGroup.LayoutParams params = v.getLayoutParams();
                    params.height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        anim.setDuration((int)(initialHeight / v.getContext().getResources().getDisplayMetrics().density) * 4);
        v.startAnimation(anim);
    }


    /**
     * Animates the view's rotation property about its default centre pivot for 300 ms. The caller
     * must call start; bind does so immediately.
     */
    public ObjectAnimator createRotateAnimator(final View target, final float from, final float to)
    {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        return animator;
    }

    /**
     * Parses the server value as UTC with pattern yyyy-MM-dd'T'HH:mm:ss, re-formats it in the
     * device's zone, and hands that string to formatData2 for display. So 10:00 UTC becomes 12:00
     * on a device at UTC+2. The sentinel value checked first and any unparsable text both yield an
     * empty string, while a null strDate throws at the first check.
     */
    public String formatDate(String strDate, Locale lang) {
        if (strDate.equals("1900-01-01T00:00:00")) return "";
        String date = "";
        SimpleDateFormat sdf = null;
        try {
            sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",lang);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date dt = sdf.parse(strDate);
            sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", lang);
            sdf.setTimeZone(TimeZone.getTimeZone(getCurrentTimeZone()));

            date = sdf.format(dt);
            return formatData2(date,lang);
        } catch (ParseException e) {
            e.printStackTrace();
            return  date;
        }

    }

    /**
     * Parses and formats without setting a zone, so both steps use the device default and the
     * clock time from formatDate is kept. The output follows dd MMM yyyy HH:mm, with the month
     * abbreviated in lang's language.
     */
    private String formatData2(String strDate, Locale lang) {
        SimpleDateFormat sdf = null;
        if (strDate == null)
            return "";
        if (strDate.equals("1900-01-01T00:00:00"))
            return "";
        String date = "";
        sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss",lang);
        try {
            Date dt = sdf.parse(strDate);

            sdf = new SimpleDateFormat("dd MMM yyyy HH:mm",lang);
            date = sdf.format(dt);

            return date;
        } catch (ParseException e) {
            e.printStackTrace();
            return date;
        }
    }

    /**
     * Returns the ID of the default zone taken from a new Calendar. It also prints the zone's
     * display name to standard output, once for every date that formatDate converts.
     */
    public String getCurrentTimeZone() {
        Calendar cal = Calendar.getInstance();
        TimeZone tz = cal.getTimeZone();

        System.out.println(tz.getDisplayName());
        return tz.getID();
    }
}
